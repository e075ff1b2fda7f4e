// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (its native library loads on Android
// only). It hands on to android.database.sqlite with no encryption: the password is unused.
package net.sqlcipher.database;

import android.content.Context;
import android.database.CursorWrapper;

import net.sqlcipher.Cursor;

public final class SQLiteDatabase {
    public static final int OPEN_READONLY = android.database.sqlite.SQLiteDatabase.OPEN_READONLY;

    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /** Nothing to load: there is no native library here. */
    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return new CipherCursor(database.rawQuery(sql, selectionArgs));
    }

    public void close() {
        database.close();
    }

    public interface CursorFactory {
    }

    private static final class CipherCursor extends CursorWrapper implements Cursor {
        CipherCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
