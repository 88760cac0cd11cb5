package app.speech;

import c.d.b.a.a.r;

import com.jalnerex.voicetotext.MainActivityAstStudio;

public class FullScreenCallback extends r.a_2 {
    public final MainActivityAstStudio activity;

    public FullScreenCallback(MainActivityAstStudio activity) {
        this.activity = activity;
    }

    /**
     * Callback left empty so the event causes no action.
     */
    @Override
    public void a() {
    }
}
