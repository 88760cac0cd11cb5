// Stand-in for the Google Mobile Ads SDK (not served here; an ad service): no ad can be had, so every
// load ends in an error and nothing is shown. Only the members that the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loads nothing, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
    }

    /** Never true: no ad can be loaded here. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
