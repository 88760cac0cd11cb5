/*
 * Exercises the phrase store: rows that MessageDatabase writes to the Messages table, the one-time
 * seeding of phrases when the main activity starts, and the Parcel round trip of MessageEntry.
 * Counts come from a raw SELECT on the stored table, so they show what is on disk.
 */
package app.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.jalnerex.voicetotext.MainActivityAstStudio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageDatabaseTest {
    /**
     * Closing the cursor after counting keeps repeated calls from leaving cursors open on the
     * helper.
     */
    private static int count(MessageDatabase database) {
        Cursor cursor = database.getReadableDatabase().rawQuery("SELECT SMS FROM Messages", null);
        int rows = cursor.getCount();
        cursor.close();
        return rows;
    }

    @Test
    public void storesPhrasesAndDropsThemOnUpgrade() {
        MessageDatabase database = new MessageDatabase(RuntimeEnvironment.getApplication());
        assertTrue(database.insertMessage("See you soon"));
        assertEquals(1, count(database));
        SQLiteDatabase db = database.getWritableDatabase();
        // Calling onUpgrade directly from version 1 to 2 must leave the table empty, so saved
        // phrases do not survive an upgrade.
        database.onUpgrade(db, 1, 2);
        assertEquals(0, count(database));
    }

    @Test
    public void appSeedsFourPhrasesOnlyOnce() {
        Robolectric.setupActivity(MainActivityAstStudio.class);
        // Two activities share one application database and still give 4 rows, not 8, so startup
        // seeding must not add the phrases a second time.
        MainActivityAstStudio second = Robolectric.setupActivity(MainActivityAstStudio.class);
        assertEquals(4, count(second.phraseDatabase));
    }

    @Test
    public void entrySurvivesParceling() {
        Parcel parcel = Parcel.obtain();
        new MessageEntry("French:fr-FR", 42).writeToParcel(parcel, 0);
        // The parcel is rewound to position 0 before reading; otherwise createFromParcel would
        // start after the written data.
        parcel.setDataPosition(0);
        MessageEntry copy = MessageEntry.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("French:fr-FR", copy.text);
        assertEquals(42, copy.flag);
    }
}
