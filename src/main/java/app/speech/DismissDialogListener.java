/*
 * Click handler for any view that dismisses the dialog captured in its constructor; the clicked
 * view itself is not read.
 */
package app.speech;

import android.app.Dialog;
import android.view.View;

import com.jalnerex.voicetotext.MainActivityAstStudio;

public class DismissDialogListener implements View.OnClickListener {
    public final MainActivityAstStudio activity;
    public final Dialog dialog;

    public DismissDialogListener(MainActivityAstStudio activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
