package app.speech.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jalnerex.voicetotext.MainActivityAstStudio;

/**
 * Positive button of the dialog shown once audio permission is denied for good.
 */
public class SettingsClickListener implements DialogInterface.OnClickListener {
    public final MainActivityAstStudio activity;

    public SettingsClickListener(MainActivityAstStudio activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens this app's own settings screen; onActivityResult checks the permission again on
        // the return under request code 1000.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Builds the URI package:<name>, e.g. package:com.jalnerex.voicetotext, so the settings
        // screen opens on this app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 1000);
    }
}
