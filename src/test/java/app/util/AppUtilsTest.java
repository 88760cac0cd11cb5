/*
 * Pins the AppUtils helpers to concrete results: length arithmetic, concatenation helpers,
 * position text for a parser and a view, list building, guarded map inserts and reading a binder
 * interface out of a Parcel. Several concatenation helpers take a leading int that never appears
 * in their output.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;
import android.util.Xml;

import androidx.recyclerview.widget.RecyclerView;

import app.speech.MessageEntry;

import c.d.b.a.c.a_2;
import c.d.b.a.e.a.d42;
import c.d.b.a.e.a.qi1;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void helpersGiveWhatTheirCommentsSay() throws Exception {
        // A null string counts as 4 characters plus the offset: null with 0 gives 4, and "abc"
        // with 2 gives 3 + 2 = 5.
        assertEquals(4, AppUtils.lengthOffset(null, 0));
        assertEquals(5, AppUtils.lengthOffset("abc", 2));
        // The exception passed in must not become the cause of the returned error.
        assertNull(AppUtils.remoteError("failed", new IllegalStateException()).getCause());
        // The leading 8 is left out, so 8, "id", 5 gives "id5".
        assertEquals("id5", AppUtils.concatIntStringInt(8, "id", 5));
        // Strings and ints alternate in the output: "a", 1, "b", 2 gives "a1b2", and the leading 2
        // is not written.
        assertEquals("a1b2", AppUtils.concatMixed(2, "a", 1, "b", 2));
        assertEquals("abcd", AppUtils.concatFour(1, "a", "b", "c", "d").toString());
        assertEquals("ab", AppUtils.concatPair(1, "a", "b"));
        assertEquals("abc", AppUtils.concatTriple(1, "a", "b", "c"));
        assertEquals("ab", AppUtils.joinStrings("a", "b"));
        assertEquals("abc", AppUtils.joinThreeStrings("a", "b", "c"));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        // Only the end of the text is fixed: the given suffix "!" must close whatever position
        // text is appended after "at ".
        assertTrue(AppUtils.appendParserPosition(parser, new StringBuilder("at "), "!").endsWith("!"));
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        assertEquals("view " + view, AppUtils.appendViewState(view, AppUtils.startBuilder("view ")));

        ArrayList<MessageEntry> list = new ArrayList<>();
        AppUtils.addEntry("Nepal:ne-NP", 7, list);
        assertEquals("Nepal:ne-NP", list.get(0).text);
        assertEquals(7, list.get(0).flag);

        LinkedHashMap map = new LinkedHashMap();
        qi1 key = new qi1();
        d42 value = new d42();
        // With every value present, putValidated and putChecked each add one entry, so the map
        // holds two keys.
        AppUtils.putValidated(key, "first", value, "second", map, key, value);
        AppUtils.putChecked("k", "first", value, "second", map, "k", value);
        assertEquals(2, map.size());
        try {
            // With a null value, the call throws NullPointerException carrying the second message.
            // The map still has two entries, so nothing is put before the check fails.
            AppUtils.putValidated(key, "first", null, "second missing", map, new qi1(), value);
            fail();
        } catch (NullPointerException e) {
            assertEquals("second missing", e.getMessage());
        }
        assertEquals(2, map.size());

        // A lambda a_2 is attached to a local Binder under a_2's class name. In one process, the
        // binder read back from the parcel holds that same object, so readInterface must return
        // the identical instance, not a proxy.
        a_2 held = () -> null;
        Binder binder = new Binder();
        binder.attachInterface(held, a_2.class.getName());
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        assertSame(held, AppUtils.readInterface(parcel));
    }
}
