package database;

import android.content.Context;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import model.Verb;

/** The verbs database, bundled in assets and opened through SQLCipher with the key it is handed. */
public class DatabaseHelper {
    public static final String DATABASE_NAME = "verbs.db";

    public final Context context;
    public final File databaseFile;
    /** The database behind the cursor that query returns, open until close. */
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        this.context = context;
        databaseFile = context.getDatabasePath(DATABASE_NAME);
    }

    /** Copies the bundled database to the app's database path when it is not there yet. */
    public void open() {
        SQLiteDatabase.loadLibs(context);
        if (databaseFile.exists()) {
            return;
        }
        databaseFile.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DATABASE_NAME);
             OutputStream out = new FileOutputStream(databaseFile)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot copy the bundled database", e);
        }
    }

    /** The verbs whose name contains text, whatever its case, ordered by name. */
    public List<Verb> queryVerbs(String key, String text) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(databaseFile.getPath(), key, null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = database.rawQuery("SELECT * FROM verbs WHERE instr(lower(name), lower(?)) > 0 ORDER BY name",
                new String[]{text});
        List<Verb> verbs = new ArrayList<>();
        while (cursor.moveToNext()) {
            verbs.add(new Verb(cursor));
        }
        cursor.close();
        database.close();
        return verbs;
    }

    /**
     * The verb of that name, in the columns DetailsVerb reads: id, name, definition, the three
     * examples, the Arabic and the French meaning.
     */
    public Cursor query(String key, String name) {
        database = SQLiteDatabase.openDatabase(databaseFile.getPath(), key, null, SQLiteDatabase.OPEN_READONLY);
        return database.rawQuery("SELECT id, name, definition, example_one, example_two, example_three, arabic, french"
                + " FROM verbs WHERE name = ?", new String[]{name});
    }

    /** Closes the database that query opened. */
    public void close() {
        database.close();
    }
}
