/*
 * Opens the drama database once per process through a lazily created SQLiteOpenHelper at version
 * 1. The first open runs onCreate, which fills the new database by executing the asset script line
 * by line. queryFenleiList reads the fenlei table in id order and copies the five columns of each
 * row into a DataModel. An IOException while reading the script is rethrown unchecked, because
 * onCreate cannot throw checked exceptions.
 */
package yi.han.ju.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import yi.han.ju.App;
import yi.han.ju.entity.DataModel;

/**
 * The drama database. It is built on first use from assets/hanju.sql, one statement a line.
 */
public class SQLdm {
    private static final String DB_NAME = "hanju.db";
    private static final String SQL_FILE = "hanju.sql";
    private static SQLiteOpenHelper helper;

    public static List<DataModel> queryFenleiList() {
        List<DataModel> list = new ArrayList<>();
        // Columns are read by index, so the SELECT order must match the getString positions below.
        // try-with-resources closes the cursor even if a read throws.
        try (Cursor cursor = open().rawQuery("SELECT image, title, content, score, zhuyan FROM fenlei ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                DataModel model = new DataModel();
                model.image = cursor.getString(0);
                model.title = cursor.getString(1);
                model.content = cursor.getString(2);
                model.score = cursor.getString(3);
                model.zhuyan = cursor.getString(4);
                list.add(model);
            }
        }
        return list;
    }

    /**
     * synchronized so that two threads cannot each create a helper for the same file.
     */
    private static synchronized SQLiteDatabase open() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(App.getContext(), DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // SQLiteOpenHelper runs onCreate inside a transaction, so a failing line or
                    // read rolls back all the rows, and the next open tries again.
                    load(App.getContext(), db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getReadableDatabase();
    }

    private static void load(Context context, SQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(SQL_FILE), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // The comment check runs on the untrimmed line, so only "--" at column 0 is
                // skipped, while blank or whitespace-only lines are always skipped.
                if (!line.trim().isEmpty() && !line.startsWith("--")) {
                    db.execSQL(line);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
