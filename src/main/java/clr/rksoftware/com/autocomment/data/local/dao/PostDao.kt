/*
 * Room access to the post table: insert returns the new row id, and getPosts returns at most limit
 * rows, newest id first.
 */
package clr.rksoftware.com.autocomment.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import clr.rksoftware.com.autocomment.data.domain.Post

@Dao
interface PostDao {

    @Insert
    suspend fun insert(post: Post): Long

    @Delete
    suspend fun delete(post: Post)

    @Query("SELECT * FROM post ORDER BY id DESC LIMIT :limit")
    suspend fun getPosts(limit: Int): List<Post>
}
