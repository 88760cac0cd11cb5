// Stand-in for the Google Mobile Ads SDK (not served here; an ad service): no ad can be had, so every
// load ends in an error and nothing is shown. Only the members that the app calls.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /**
         * Argument ignored, unlike SDK.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
