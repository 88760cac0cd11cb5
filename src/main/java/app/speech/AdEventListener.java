/*
 * Ad listener tied to the main activity whose load-failure callback is empty, so a failed ad load
 * causes no action.
 */
package app.speech;

import com.google.android.gms.ads.AdListener;
import com.jalnerex.voicetotext.MainActivityAstStudio;

public class AdEventListener extends AdListener {
    public final MainActivityAstStudio activity;

    public AdEventListener(MainActivityAstStudio activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
