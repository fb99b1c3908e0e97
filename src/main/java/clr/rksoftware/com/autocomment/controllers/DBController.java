/*
 * Maps the app's domain objects to and from the SQLite tables user, comment, post, grouptable and
 * property, opening the database through its DataBaseHelper on each call. One instance is kept per
 * process and handed out by getInstance. Comment and group batches are each written inside one
 * transaction. Posts are read back with a left join on grouptable, and the property table holds
 * key/value settings that this class updates and reads.
 */
package clr.rksoftware.com.autocomment.controllers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import clr.rksoftware.com.autocomment.domains.Comment;
import clr.rksoftware.com.autocomment.domains.Group;
import clr.rksoftware.com.autocomment.domains.Post;
import clr.rksoftware.com.autocomment.domains.User;
import clr.rksoftware.com.autocomment.service.DataBaseHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DBController {

    /**
     * Created on the first getInstance call and kept afterwards.
     */
    private static DBController instance;

    private DataBaseHelper db;


    private DBController(Context context) {
        db = new DataBaseHelper(context);
        this.context = context;
        this.dbHelper = new DataBaseHelper(context);
    }

    /**
     * Later calls return the existing instance and ignore their context argument, so the Context
     * passed first is the one kept.
     */
    public static DBController getInstance(Context context) {
        if (instance == null) {
            instance = new DBController(context);
        }

        return instance;
    }

    private final Context context;
    private final DataBaseHelper dbHelper;

    public void saveComments(List<Comment> comments, int idPost) {
        // One ContentValues is reused across the loop. Each pass overwrites the same five keys, so
        // every insert sees only the current comment's fields.
        ContentValues values = new ContentValues();
        String sql;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        for (Comment comment : comments) {
            values.put("id", comment.getId());
            values.put("id_post", idPost);
            values.put("id_user", comment.getFrom().getId());
            values.put("comment", comment.getMessage());
            values.put("date", Long.toString(comment.getCreated_time().getTime()));
            // insert returns -1 instead of throwing when a row is rejected, so a comment that
            // cannot be stored does not stop the rest of the batch.
            db.insert("comment", null, values);
            // insert or ignore keeps the name already stored for a user id, so a later name for
            // the same id is not written.
            sql = "insert or ignore into 'user' ('id','name') values (?,?);";
            db.execSQL(sql, new String[]{comment.getFrom().getId(), comment.getFrom().getName()});
        }
        // Marking success before endTransaction commits every insert of the batch together.
        // Without it, endTransaction would roll them all back.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void saveUpdateUser(User user) {
        String sql;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        // insert or ignore leaves an existing row for this id untouched, so a stored user keeps
        // its old name.
        sql = "insert or ignore into 'user' ('id','name') values (?,?);";
        db.execSQL(sql, new String[]{user.getId(), user.getName()});
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public List<User> getUsers() {
        List<User> response = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // select * is read by column position: index 0 as a numeric id converted to a string, and
        // index 1 as the name.
        Cursor c = db.rawQuery("select * from user", null);
        if (c.moveToFirst()) {
            do {
                User user = new User();
                user.setId(Long.toString(c.getLong(0)));
                user.setName(c.getString(1));
                response.add(user);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return response;

    }

    /**
     * Returns the new row id from insert, or -1 when the insert fails.
     */
    public long savePost(Post post) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        values.put("id", post.getId());
        values.put("title", post.getTitle());
        values.put("message", post.getMessage());
        values.put("comment", post.getComment());
        values.put("comment2", post.getComment2());
        values.put("comment3", post.getComment3());

        values.put("interval", post.getInterval());
        // Boolean values are bound as 1 or 0, which getPosts turns back into booleans by comparing
        // with 1.
        values.put("allday", post.isAllDay());
        values.put("fromtime", post.getFromTime());
        values.put("totime", post.getToTime());
        // Stored as epoch milliseconds, or null when the post has no last update. getPosts parses
        // it back into a Date.
        values.put("last_update", post.getLastUpdate() == null ? null : post.getLastUpdate().getTime());
        values.put("last_comment", post.getLastCommentId());
        values.put("activated", post.isOn());
        values.put("type", post.getType());


        long response = db.insert("post", null, values);
        db.setTransactionSuccessful();
        db.endTransaction();
        return response;
    }

    public void deletePost(Post post) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The id is matched with LIKE, and no wildcard is added to the argument, so this acts as
        // an equality test unless the id itself contains % or _.
        String selection = "id LIKE ?";
        String[] selectionArgs = {post.getId()};
        db.delete("post", selection, selectionArgs);
    }

    /**
     * Rewrites only the editable settings and the last comment for the row with this id. Title,
     * message, type and last_update keep their stored values.
     */
    public void updatePost(Post post) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("comment", post.getComment());
        values.put("comment2", post.getComment2());
        values.put("comment3", post.getComment3());
        values.put("interval", post.getInterval());
        values.put("allday", post.isAllDay());
        values.put("fromtime", post.getFromTime());
        values.put("totime", post.getToTime());
        values.put("activated", post.isOn());
        values.put("last_comment", post.getLastCommentId());
        String selection = "id LIKE ?";
        String[] selectionArgs = {post.getId()};
        db.update("post", values, selection, selectionArgs);
    }

    public void updateLastComment(String id, String comment) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("last_comment", comment);
        String selection = "id LIKE ?";
        String[] selectionArgs = {id};
        db.update("post", values, selection, selectionArgs);
    }

    public List<Post> getPosts() {
        List<Post> posts = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The setters below read by index into this select list (0 id, 1 title, 3 comment, 5
        // interval, 13 type, 15 comment2, 16 comment3). Columns 4, 12 and 14 are selected but not
        // set on Post.
        Cursor c = db.rawQuery("select p.id, p.title, p.message, p.comment, p.date, p.interval, p.allday, p.fromtime, p.totime," +
                "p.last_update, p.last_comment, p.activated, p.id_group, p.type, g.name, p.comment2, p.comment3 from post as p left join grouptable as g on p.id_group = g.id", null);
        if (c.moveToFirst()) {
            do {
                Post post = new Post();
                post.setId(Long.toString(c.getLong(0)));
                post.setTitle(c.getString(1));
                post.setMessage(c.getString(2));
                post.setComment(c.getString(3));
                post.setInterval(c.getInt(5));
                post.setAllDay(c.getInt(6) == 1);
                post.setFromTime(c.getInt(7));
                post.setToTime(c.getInt(8));
                // last_update is read as text and parsed as epoch milliseconds. A null column
                // gives a null date.
                post.setLastUpdate(c.getString(9) != null ? new Date(Long.parseLong(c.getString(9))) : null);
                post.setLastCommentId(c.getString(10));
                post.setOn(c.getInt(11) == 1);
                post.setType(c.getInt(13));
                post.setComment2(c.getString(15));
                post.setComment3(c.getString(16));

                posts.add(post);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return posts;
    }

    public void saveGroups(List<Group> groupList) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        for (Group group : groupList) {
            values.put("id", group.getId());
            values.put("name", group.getName());
            db.insert("grouptable", null, values);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Runs only an update, so if no property row matches the key, nothing is written. The key row
     * must already exist in the table.
     */
    public void saveOrUpdateProperty(String key, String value) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("value", value);
        String selection = "key LIKE ?";
        String[] selectionArgs = {key};
        db.update("property", values, selection, selectionArgs);
    }

    /**
     * Returns the value of the first row whose key matches, or null when none does.
     */
    public String getProperty(String key) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String response = null, columns[] = {"value"}, selection = "key LIKE ?";
        String[] selectionArgs = {key};
        Cursor c = db.query("property", columns, selection, selectionArgs, null, null, null);
        if (c.moveToFirst()) {
            response = c.getString(0);
        }
        c.close();
        return response;
    }
}
