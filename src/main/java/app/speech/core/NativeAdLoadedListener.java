package app.speech.core;

import app.speech.FullScreenCallback;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.jalnerex.voicetotext.MainActivityAstStudio;

/**
 * Listens for native ad loads; each load replaces the activity's nativeAd field.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivityAstStudio activity;

    public NativeAdLoadedListener(MainActivityAstStudio activity) {
        this.activity = activity;
    }

    /**
     * Keeps the ad in the activity's nativeAd and hands its video events to FullScreenCallback.
     */
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        activity.nativeAd = ad;
        // A fresh callback is made for every ad, each bound to the same activity.
        ad.getVideoController().setVideoLifecycleCallbacks(new FullScreenCallback(activity));
    }
}
