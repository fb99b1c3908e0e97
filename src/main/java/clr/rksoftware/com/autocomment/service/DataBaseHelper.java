/*
 * Defines the schema of the post and properties tables and lets SQLiteOpenHelper create the
 * database file on first open, or rebuild it when an older schema version is found.
 */
package clr.rksoftware.com.autocomment.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 8;

    // Database Name
    private static final String DATABASE_NAME = "autocomment.db";

    /**
     * Column names here must match those DBController writes and selects.
     */
    private static final String SQL_POST =
            "CREATE TABLE post ( id INTEGER PRIMARY KEY, server_id INTEGER, link INTEGER, title TEXT, comment1 TEXT, comment2 TEXT, comment3 TEXT, duplicate_type TEXT, extend_type TEXT, active BOOLEAN, last_active_date INTEGER)";
    /**
     * The unique key_name constraint is what lets insertOrUpdateProperty replace an existing key
     * instead of adding a second row.
     */
    private static final String PROPERTIES_TABLE =
            "CREATE TABLE properties ( id  INTEGER PRIMARY KEY, key_name TEXT, value TEXT, unique (key_name))";


    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_POST);
        db.execSQL(PROPERTIES_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any stored version below 8 is rebuilt from scratch, losing all stored data; raising the
        // version later does nothing until a new branch is added here.
        if (oldVersion < 8) {
            db.execSQL("DROP TABLE post");
            db.execSQL("DROP TABLE property");
            db.execSQL("DROP TABLE user");
            db.execSQL("DROP TABLE grouptable");
            db.execSQL("DROP TABLE comment");
            db.execSQL(SQL_POST);
            db.execSQL(PROPERTIES_TABLE);
        }
    }
}
