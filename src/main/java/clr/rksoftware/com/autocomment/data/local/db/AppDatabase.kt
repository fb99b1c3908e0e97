/*
 * Room database schema with the comment, message, post and setting entities at version 1 and no
 * exported schema file. Room generates the implementation behind the DAO accessors. DatabaseModule
 * builds one instance with destructive migration, so changing the version or entities drops stored
 * rows instead of migrating them.
 */
package clr.rksoftware.com.autocomment.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import clr.rksoftware.com.autocomment.data.domain.Comment
import clr.rksoftware.com.autocomment.data.domain.Message
import clr.rksoftware.com.autocomment.data.domain.Post
import clr.rksoftware.com.autocomment.data.domain.Setting
import clr.rksoftware.com.autocomment.data.local.dao.CommentDao
import clr.rksoftware.com.autocomment.data.local.dao.MessageDao
import clr.rksoftware.com.autocomment.data.local.dao.PostDao
import clr.rksoftware.com.autocomment.data.local.dao.PostWithCommentsDao
import clr.rksoftware.com.autocomment.data.local.dao.SettingDao

@Database(
    entities = [
        Comment::class,
        Message::class,
        Post::class,
        Setting::class,
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun commentDao(): CommentDao
    abstract fun messageDao(): MessageDao
    abstract fun postDao(): PostDao
    abstract fun postWithCommentsDao(): PostWithCommentsDao
    abstract fun settingDao(): SettingDao
}
