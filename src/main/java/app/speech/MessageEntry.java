/*
 * Holds one list entry, a text and an int drawable resource id, and lets it travel in a Parcel
 * through CREATOR.
 */
package app.speech;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcel order is text then flag; the Parcel constructor must read in that same order.
 */
public class MessageEntry extends ArrayList<Parcelable> implements Parcelable {
    /**
     * Parcelable requires this field; Android uses it to rebuild entries, and arrays of them, from
     * a parcel.
     */
    public static final Parcelable.Creator<MessageEntry> CREATOR = new Parcelable.Creator<MessageEntry>() {
        @Override
        public MessageEntry createFromParcel(Parcel parcel) {
            return new MessageEntry(parcel);
        }

        @Override
        public MessageEntry[] newArray(int size) {
            return new MessageEntry[size];
        }
    };
    public String text;
    public int flag;

    public MessageEntry(Parcel in) {
        text = in.readString();
        flag = in.readInt();
    }

    public MessageEntry(String text, int flag) {
        this.text = text;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeInt(this.flag);
    }
}
