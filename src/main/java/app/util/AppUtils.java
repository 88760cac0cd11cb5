/*
 * Static helpers, most of them building strings with StringBuilder. The others add a MessageEntry
 * to a list, store a map entry after two k.i.u2 calls, or read an interface from a parcel.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import b.b.k.k;

import app.speech.MessageEntry;

import c.d.b.a.e.a.d42;
import c.d.b.a.e.a.qi1;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {

    public static int lengthOffset(String input, int offset) {
        // String.valueOf turns null into "null", so a null input counts as 4 characters;
        // lengthOffset("abc", 10) returns 13.
        return String.valueOf(input).length() + offset;
    }

    public static RemoteException remoteError(String message, Throwable throwable) {
        k.i.g4(message, throwable);
        // Returns the exception without throwing it; the caller decides whether to throw.
        return new RemoteException();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Capacity only presizes the buffer, and the text grows past it if needed; the builder is
     * returned so callers can keep appending.
     */
    public static StringBuilder concatFour(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder startBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    public static void putValidated(qi1 key1, String msg1, d42 key2, String msg2, LinkedHashMap map, qi1 newKey, d42 value) {
        k.i.u2(key1, msg1);
        k.i.u2(key2, msg2);
        // The two k.i.u2 calls run before the put, so if either one throws, the map is left
        // unchanged.
        map.put(newKey, value);
    }

    public static void addEntry(String text, int icon, ArrayList list) {
        list.add(new MessageEntry(text, icon));
    }

    public static void putChecked(String key1, String msg1, d42 key2, String msg2, LinkedHashMap map, String newKey, d42 value) {
        k.i.u2(key1, msg1);
        k.i.u2(key2, msg2);
        // As in putValidated, both checks run first and the put happens only if neither throws.
        map.put(newKey, value);
    }

    public static c.d.b.a.c.a_2 readInterface(Parcel parcel) {
        c.d.b.a.c.a_2 result = c.d.b.a.c.a_2.a_3.r1(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not read from it or reuse it afterwards.
        parcel.recycle();
        return result;
    }

    public static String concatIntStringInt(int capacity, String str, int i) {
        return new StringBuilder(capacity).append(str).append(i).toString();
    }

    public static String concatMixed(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    public static String concatPair(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String concatTriple(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    public static String appendViewState(RecyclerView view, StringBuilder builder) {
        builder.append(view.toString());
        return builder.toString();
    }

    public static String joinStrings(String a, String b) {
        // String concatenation writes a null part as "null", so a null argument never throws here.
        return a + b;
    }

    public static String joinThreeStrings(String a, String b, String c) {
        return a + b + c;
    }
}
