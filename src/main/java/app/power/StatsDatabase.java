/*
 * SQLite helper at schema version 1 whose database name, SQL statements and column names all come
 * from StringDecoder. onUpgrade does nothing, so raising the version would leave existing tables
 * untouched. Each of the three readers opens the readable database, runs one raw query, maps the
 * rows, and closes the cursor and the database. Any exception ends the read and returns what was
 * gathered so far.
 */
package app.power;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class StatsDatabase extends SQLiteOpenHelper {
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        try {
            // A failure here is swallowed, so the database can exist without its table. Later
            // queries then throw, and the readers return an empty list or 0.
            db.execSQL(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        } catch (Exception unused) {
        }
    }

    public StatsDatabase(Context context) {
        // A null factory means the default cursor is used. The fixed version 1 means onUpgrade is
        // never reached unless this number changes.
        super(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}), null, 1);
    }

    public ArrayList<Entry> getEntries() {
        ArrayList<Entry> arrayList = new ArrayList<>();
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor rawQuery = readableDatabase.rawQuery(StringDecoder.decodeString(new byte[]{}, new byte[]{}), new String[0]);
            while (rawQuery.moveToNext()) {
                // Each row becomes an anonymous Entry subclass whose initializer reads the columns
                // by name. getColumnIndex returns -1 for a missing column, which makes the getter
                // throw and stops the loop with only the earlier rows kept.
                arrayList.add(new Entry() {
                    {
                        timestamp = rawQuery.getLong(rawQuery.getColumnIndex(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
                        duration = rawQuery.getLong(rawQuery.getColumnIndex(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
                        moduleId = rawQuery.getInt(rawQuery.getColumnIndex(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
                    }
                });
            }
            // The cursor and database are closed only on the success path. There is no finally
            // block, so an exception skips these calls.
            rawQuery.close();
            readableDatabase.close();
        } catch (Exception unused) {
        }
        return arrayList;
    }

    public ArrayList<ModuleRecord> getRecords() {
        ArrayList<ModuleRecord> arrayList = new ArrayList<>();
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor rawQuery = readableDatabase.rawQuery(StringDecoder.decodeString(new byte[]{}, new byte[]{}), new String[0]);
            while (rawQuery.moveToNext()) {
                // Mapped the same way as getEntries, but each row fills count and stamp.
                arrayList.add(new ModuleRecord() {
                    {
                        count = rawQuery.getInt(rawQuery.getColumnIndex(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
                        stamp = rawQuery.getLong(rawQuery.getColumnIndex(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
                    }
                });
            }
            rawQuery.close();
            readableDatabase.close();
        } catch (Exception unused) {
        }
        return arrayList;
    }

    public int getHours() {
        int hours = 0;
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor rawQuery = readableDatabase.rawQuery(StringDecoder.decodeString(new byte[]{}, new byte[]{}), new String[0]);
            while (rawQuery.moveToNext()) {
                // Every row overwrites hours, so only the last row counts. Integer division
                // truncates: 7200 gives 2 and 5399 gives 1. An empty result leaves 0.
                hours = (int) (rawQuery.getLong(rawQuery.getColumnIndex(StringDecoder.decodeString(new byte[]{}, new byte[]{}))) / 3600);
            }
            rawQuery.close();
            readableDatabase.close();
        } catch (Exception unused) {
        }
        return hours;
    }
}
