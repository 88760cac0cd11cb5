/*
 * Dialog button handler that starts the system Wi-Fi settings screen through the main activity,
 * whichever dialog or button sent the click.
 */
package app.speech;

import android.content.DialogInterface;
import android.content.Intent;

import com.jalnerex.voicetotext.MainActivityAstStudio;

public class WifiSettingsClickListener implements DialogInterface.OnClickListener {
    public final MainActivityAstStudio activity;

    public WifiSettingsClickListener(MainActivityAstStudio activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }
}
