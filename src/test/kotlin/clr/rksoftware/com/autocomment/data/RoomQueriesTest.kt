/*
 * Checks the DAO queries against the app's Room schema, and checks that a version-2 database file
 * opens through the app's migration with its rows kept. The first test fills an in-memory database
 * out of order so that only the queries' own ordering and filtering can produce the expected
 * lists. The second test hand-writes the old schema into the app's database file and then opens it
 * through AppDatabase.getDatabase.
 */
package clr.rksoftware.com.autocomment.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.FreshDatabaseRule
import clr.rksoftware.com.autocomment.data.local.database.AppDatabase
import clr.rksoftware.com.autocomment.data.local.entity.RecentCopyEntity
import clr.rksoftware.com.autocomment.data.local.entity.ReminderEntity
import clr.rksoftware.com.autocomment.data.local.entity.SavedCommentEntity
import clr.rksoftware.com.autocomment.data.local.entity.SavedPostEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The reminder, recent-copy and saved queries against the app's real Room schema. */
@RunWith(AppTestRunner::class)
class RoomQueriesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun queriesOrderAndFilterByTheEntityColumns() = runBlocking {
        // An in-memory database leaves no file behind, so this test needs no reset.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

        val reminders = db.reminderDao()
        // The reminders are inserted out of time order, so the sorted result proves the query
        // orders by scheduledAtMillis ascending: 1_000 a, 2_000 b, 3_000 c.
        reminders.insertReminder(ReminderEntity(textSnapshot = "c", scheduledAtMillis = 3_000))
        reminders.insertReminder(ReminderEntity(textSnapshot = "a", scheduledAtMillis = 1_000, completed = true))
        reminders.insertReminder(ReminderEntity(textSnapshot = "b", scheduledAtMillis = 2_000))
        assertEquals(listOf("a", "b", "c"), reminders.getAllReminders().first().map { it.textSnapshot })
        // The active query drops "a" because it alone is completed.
        assertEquals(listOf("b", "c"), reminders.getActiveReminders().first().map { it.textSnapshot })
        // The count is 1 because only "a" is completed.
        assertEquals(1, reminders.deleteCompleted())

        val recents = db.recentCopyDao()
        listOf(200L to "mid", 300L to "new", 100L to "old").forEach { (at, text) ->
            recents.addRecent(RecentCopyEntity(commentId = null, textSnapshot = text, copiedAt = at))
        }
        // The result is sorted by copiedAt descending: 300 new, 200 mid, 100 old.
        assertEquals(listOf("new", "mid", "old"), recents.getAllRecent().first().map { it.textSnapshot })
        // A cutoff of 200 removes only the row at 100, while the row at exactly 200 stays, so the
        // comparison is strictly less-than.
        assertEquals(1, recents.deleteOlderThan(200))
        assertEquals(listOf("new", "mid"), recents.getAllRecent().first().map { it.textSnapshot })

        val saved = db.savedCommentDao()
        listOf(1L to 100L, 2L to 300L, 3L to 200L).forEach { (commentId, at) ->
            saved.saveComment(SavedCommentEntity(commentId = commentId, savedAt = at))
        }
        // Saved comments come back by savedAt descending: 300 gives id 2, 200 gives id 3, 100
        // gives id 1.
        assertEquals(listOf(2L, 3L, 1L), saved.getAllSaved().first().map { it.commentId })

        val posts = db.savedPostDao()
        posts.insertPost(SavedPostEntity(url = "old", createdAt = 100))
        posts.insertPost(SavedPostEntity(url = "new", createdAt = 300))
        posts.insertPost(SavedPostEntity(url = "mid", createdAt = 200))
        assertEquals(listOf("new", "mid", "old"), posts.getAllPosts().first().map { it.url })
        // The latest post is the one with the highest createdAt (300), not the one inserted last
        // ("mid").
        assertEquals("new", posts.getLatestPost()?.url)
        db.close()
    }

    @Test
    fun versionTwoDatabaseOpensAfterMigration() = runBlocking {
        // The rule's before step is called directly because this class declares no @Rule; the same
        // call ends the test.
        FreshDatabaseRule().before()
        // The version-2 file: today's tables, but reminders without commentUid and comments
        // without the unique uid index.
        context.openOrCreateDatabase("autocomment_database", Context.MODE_PRIVATE, null).apply {
            execSQL("CREATE TABLE users (id INTEGER NOT NULL, name TEXT NOT NULL, email TEXT NOT NULL, phone TEXT, createdAt INTEGER NOT NULL, PRIMARY KEY(id))")
            execSQL("CREATE UNIQUE INDEX index_users_email ON users (email)")
            execSQL("CREATE TABLE comments (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, uid TEXT NOT NULL, text TEXT NOT NULL, category TEXT NOT NULL, likeSim INTEGER NOT NULL, createdAt INTEGER NOT NULL)")
            execSQL("CREATE TABLE recent_copies (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, commentId INTEGER, textSnapshot TEXT NOT NULL, copiedAt INTEGER NOT NULL)")
            execSQL("CREATE TABLE packs (id INTEGER NOT NULL, title TEXT NOT NULL, subtitle TEXT NOT NULL, colorName TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(id))")
            execSQL("CREATE TABLE reminders (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, textSnapshot TEXT NOT NULL, scheduledAtMillis INTEGER NOT NULL, link TEXT, createdAt INTEGER NOT NULL, completed INTEGER NOT NULL)")
            execSQL("CREATE TABLE saved_posts (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, url TEXT NOT NULL, createdAt INTEGER NOT NULL, lastUsedAt INTEGER)")
            execSQL("CREATE TABLE saved_comments (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, commentId INTEGER NOT NULL, savedAt INTEGER NOT NULL)")
            execSQL("CREATE UNIQUE INDEX index_saved_comments_commentId ON saved_comments (commentId)")
            execSQL("CREATE TABLE catalog_version (id INTEGER PRIMARY KEY NOT NULL, version INTEGER NOT NULL, lastSyncedAt INTEGER NOT NULL)")
            execSQL("INSERT INTO reminders (textSnapshot, scheduledAtMillis, link, createdAt, completed) VALUES ('kept', 5000, 'https://x', 1, 0)")
            // Setting version writes SQLite's user_version, which Room reads to choose the
            // migration path from 2.
            version = 2
            close()
        }

        // single() fails unless exactly the one inserted reminder survives the migration.
        val kept = AppDatabase.getDatabase(context).reminderDao().getAllReminders().first().single()
        // commentUid must be null for the old row, while the text and link keep their version-2
        // values.
        assertEquals(listOf("kept", null, "https://x"), listOf(kept.textSnapshot, kept.commentUid, kept.link))
        FreshDatabaseRule().before()
    }
}
