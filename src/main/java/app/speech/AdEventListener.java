package app.speech;

import com.jalnerex.voicetotext.MainActivityAstStudio;

public class AdEventListener extends c.d.b.a.a.c_2 {
    public final MainActivityAstStudio activity;

    public AdEventListener(MainActivityAstStudio activity) {
        this.activity = activity;
    }

    /**
     * Load errors are ignored, whatever the error code.
     */
    @Override
    public void u(int errorCode) {
    }
}
