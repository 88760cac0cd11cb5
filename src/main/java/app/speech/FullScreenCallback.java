/*
 * Video lifecycle callback for the main activity whose end-of-video hook is empty, so a finished
 * video triggers no action.
 */
package app.speech;

import com.google.android.gms.ads.VideoController;

import com.jalnerex.voicetotext.MainActivityAstStudio;

public class FullScreenCallback extends VideoController.VideoLifecycleCallbacks {
    public final MainActivityAstStudio activity;

    public FullScreenCallback(MainActivityAstStudio activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
