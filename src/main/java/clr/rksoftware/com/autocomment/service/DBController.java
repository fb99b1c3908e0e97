/*
 * Stores and reads Post rows and key/value properties in the local SQLite database through one
 * shared DataBaseHelper, opening a writable or readable handle on each call. savePost and
 * updatePost fill the same column set from a Post, while getPosts and getActivePost map cursor
 * columns back into Post objects by position. Instances come only from getInstance, which keeps
 * the first Context it is given.
 */
package clr.rksoftware.com.autocomment.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import clr.rksoftware.com.autocomment.domain.Post;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A controller class to execute SQL requests on database. (No ORM libs used).
 *
 */
public class DBController {

    private final Context context;
    /**
     * Helper that every query method uses to open its database handle.
     */
    private final DataBaseHelper dbHelper;
    private DataBaseHelper db;
    private static DBController instance;

    private DBController(Context context) {
        db = new DataBaseHelper(context);
        this.context = context;
        dbHelper = new DataBaseHelper(context);
    }

    /**
     * Lazily creates the single controller; the Context matters only on the first call, and later
     * calls return the existing instance whatever Context they pass.
     */
    public static DBController getInstance(Context context) {
        if (instance == null) {
            instance = new DBController(context);
        }
        return instance;
    }

    /**
     * Save a {@link Post}.
     *
     * @param post {@link Post}
     * @return the id of the saved object.
     */
    public long savePost(Post post) {
        long response;
        ContentValues values = new ContentValues();

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The insert runs inside a transaction; setTransactionSuccessful must come before
        // endTransaction, or endTransaction rolls the insert back.
        db.beginTransaction();

        values.put("server_id", post.getServerId());
        values.put("link", post.getLink());
        values.put("title", post.getTitle());
        values.put("comment1", post.getComment1());
        values.put("comment2", post.getComment2());
        values.put("comment3", post.getComment3());
        values.put("duplicate_type", post.getDuplicateType());
        values.put("extend_type", post.getExtendType());
        // A missing last-active date is stored as the current time in epoch millis, so a new post
        // starts its expiry window at once.
        values.put("last_active_date", post.getLastActiveDate() == null ? new Date().getTime() : post.getLastActiveDate().getTime());
        // The boolean is bound as the integer 1 or 0, which is why the readers test getInt == 1.
        values.put("active", post.isActive());

        // Returns the new row id, which equals the id column since it is an INTEGER PRIMARY KEY,
        // or -1 if the insert fails.
        response = db.insert("post", null, values);

        db.setTransactionSuccessful();
        db.endTransaction();
        return response;
    }

    /**
     * Delete a {@link Post}.
     *
     * @param post {@link Post}
     */
    public void deletePost(Post post) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Rows are matched by the post's id; an id with no row deletes nothing.
        String where = "id = " + post.getId();
        db.delete("post", where, null);
    }

    /**
     * Update a {@link Post}.
     *
     * @param post {@link Post}
     */
    public void updatePost(Post post) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("server_id", post.getServerId());
        values.put("link", post.getLink());
        values.put("title", post.getTitle());
        values.put("comment1", post.getComment1());
        values.put("comment2", post.getComment2());
        values.put("comment3", post.getComment3());
        values.put("duplicate_type", post.getDuplicateType());
        values.put("extend_type", post.getExtendType());
        // Same null-date rule as savePost, so updating a post without a date restarts its window
        // at the current time.
        values.put("last_active_date", post.getLastActiveDate() == null ? new Date().getTime() : post.getLastActiveDate().getTime());
        values.put("active", post.isActive());

        String where = "id = " + post.getId();
        // Every listed column is overwritten from the Post, not just the changed ones.
        db.update("post", values, where, null);
    }

    /**
     * Get all Posts.
     *
     * @return {@link List<Post>}
     */
    public List<Post> getPosts() {
        List<Post> posts = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The order of the selected columns must match the ++idx setter sequence below, since
        // columns are read by index.
        Cursor c = db.rawQuery("select p.id, p.server_id, p.link, p.title, p.comment1, p.comment2, p.comment3, p" +
                ".duplicate_type, p.extend_type, p.last_active_date, p.active from post as p", null);

        if (c.moveToFirst()) {
            do {
                // Starting at -1 makes the first ++idx read column 0 (id) and the last read column
                // 10 (active).
                int idx = -1;
                Post post = new Post();

                post.setId(c.getLong(++idx));
                post.setServerId(c.getLong(++idx));
                post.setLink(c.getString(++idx));
                post.setTitle(c.getString(++idx));
                post.setComment1(c.getString(++idx));
                post.setComment2(c.getString(++idx));
                post.setComment3(c.getString(++idx));
                post.setDuplicateType(c.getString(++idx));
                post.setExtendType(c.getString(++idx));
                // Stored epoch millis are turned back into a Date.
                post.setLastActiveDate(new Date(c.getLong(++idx)));
                post.setActive(c.getInt(++idx) == 1);

                posts.add(post);
            } while (c.moveToNext());
        }

        c.close();
        // Closing here means the next call reopens the database through the helper.
        db.close();
        return posts;
    }

    /**
     * Get the active Post. If there is none, return null.
     *
     * @return {@link Post}
     */
    public Post getActivePost() {
        Post post = null;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("select p.id, p.server_id, p.link, p.title, p.comment1, p.comment2, p.comment3, p" +
                ".duplicate_type, p.extend_type, p.last_active_date, p.active from post as p where p.active = 1", null);

        // Only the first row the cursor returns is mapped; any further rows with active = 1 are
        // ignored, and no row gives null.
        if (c.moveToFirst()) {
            int idx = -1;
            post = new Post();

            post.setId(c.getLong(++idx));
            post.setServerId(c.getLong(++idx));
            post.setLink(c.getString(++idx));
            post.setTitle(c.getString(++idx));
            post.setComment1(c.getString(++idx));
            post.setComment2(c.getString(++idx));
            post.setComment3(c.getString(++idx));
            post.setDuplicateType(c.getString(++idx));
            post.setExtendType(c.getString(++idx));
            post.setLastActiveDate(new Date(c.getLong(++idx)));
            post.setActive(c.getInt(++idx) == 1);
        }

        c.close();
        db.close();
        return post;
    }

    /**
     * Get key property value. If key does not exists, return null.
     *
     * @param key key
     * @return Property
     */
    public String getProperty(String key) {
        String selectQuery = "SELECT properties.value FROM properties WHERE key_name = ?";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Log.d("Query: ", selectQuery);
        // The key is bound as a ? parameter rather than placed in the SQL text.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(key)});

        // On a fresh cursor moveToNext moves to the first row; an empty result gives null, and the
        // unique key_name allows at most one row.
        String response = c.moveToNext() ? c.getString(0) : null;
        c.close();
        return response;
    }

    /**
     * Insert or update the key property.
     */
    public void insertOrUpdateProperty(String key, String value) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put("key_name", key);
        values.put("value", value);
        // With CONFLICT_REPLACE and the unique key_name, an existing row for the key is removed
        // and a new one inserted, so the row id can change.
        db.insertWithOnConflict("properties", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
