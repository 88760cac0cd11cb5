/*
 * Asks the package manager for the app's launch intent and starts MainActivityAstStudio from it.
 * It then checks that the main screen's views exist, that 29 languages are loaded, that the static
 * recognizer exists and that four seed phrases are stored.
 */
package com.jalnerex.voicetotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does, through the manifest's MAIN/LAUNCHER intent. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherIntentOpensMainScreen() {
        // The launch intent is resolved from the manifest's MAIN/LAUNCHER entry for this package
        // id, not built by hand.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalnerex.voicetotext");
        MainActivityAstStudio activity = Robolectric.<MainActivityAstStudio>buildActivity(
                MainActivityAstStudio.class, launch).setup().get();
        // The launch intent must name MainActivityAstStudio, so a manifest that launched another
        // screen fails here.
        assertEquals(MainActivityAstStudio.class.getName(), launch.getComponent().getClassName());
        for (int id : new int[] {R.id.editText, R.id.clearEditText, R.id.listeningLayout, R.id.speadkerCircle,
                R.id.languagebutton, R.id.sendbutton1, R.id.sendbutton2, R.id.sendbutton3, R.id.sendbutton4,
                R.id.copy, R.id.innertextview, R.id.innerimageview, R.id.button}) {
            assertNotNull(activity.findViewById(id));
        }
        // 29 is the unfiltered language count, the same number the picker's adapter shows in
        // MainActivityAstStudioTest.
        assertEquals(29, activity.languages.size());
        assertNotNull(MainActivityAstStudio.speechRecognizer);
        Cursor phrases = activity.phraseDatabase.getReadableDatabase().rawQuery("SELECT SMS FROM Messages", null);
        assertEquals(4, phrases.getCount());
        phrases.close();
    }
}
