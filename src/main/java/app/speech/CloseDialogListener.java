/*
 * View click handler that dismisses the dialog given at construction, so any view it is attached
 * to can close that one dialog.
 */
package app.speech;

import android.app.Dialog;
import android.view.View;

import com.jalnerex.voicetotext.MainActivityAstStudio;

public class CloseDialogListener implements View.OnClickListener {
    public final MainActivityAstStudio activity;
    public final Dialog dialog;

    public CloseDialogListener(MainActivityAstStudio activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
