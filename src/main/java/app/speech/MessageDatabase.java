/*
 * SQLite helper for one messages table with an autoincrement ID and a text column. Each insert
 * opens the writable database, writes one row and closes the database again.
 */
package app.speech;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.AppUtils;

public class MessageDatabase extends SQLiteOpenHelper {
    public String column = "SMS";
    public String tableName = "Messages";

    public MessageDatabase(Context context) {
        super(context, "Database", null, 1);
    }

    public boolean insertMessage(String msg) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(column, msg);
        long inserted = db.insert(tableName, null, values);
        db.close();
        // insert returns -1 on failure, so the result is true only when a row was written.
        return inserted != -1;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String query = AppUtils.startBuilder("create table ")
                .append(tableName)
                .append(" (ID INTEGER PRIMARY KEY AUTOINCREMENT ,SMS TEXT)")
                .toString();
        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and every stored row, then recreates it empty through
        // onCreate.
        String query = AppUtils.startBuilder("DROP TABLE IF EXISTS ").append(tableName).toString();
        db.execSQL(query);
        onCreate(db);
    }
}
