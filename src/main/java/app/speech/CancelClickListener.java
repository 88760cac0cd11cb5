/*
 * Dialog button handler that cancels whichever dialog delivered the click; the button index passed
 * in plays no part in what happens.
 */
package app.speech;

import android.content.DialogInterface;

import com.jalnerex.voicetotext.MainActivityAstStudio;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final MainActivityAstStudio activity;

    public CancelClickListener(MainActivityAstStudio activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
