/*
 * Room access to saved_posts. It offers a Flow of every post, lookups by id and for the newest
 * post, and an insert that replaces a row with a clashing key and returns the row id. Updates and
 * deletes match by primary key, and a full wipe is also available.
 */
package clr.rksoftware.com.autocomment.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import clr.rksoftware.com.autocomment.data.local.entity.SavedPostEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SavedPostDao {
    /**
     * Newest first by createdAt, the same order getLatestPost uses to pick a single post.
     */
    @Query("SELECT * FROM saved_posts ORDER BY createdAt DESC")
    fun getAllPosts(): Flow<List<SavedPostEntity>>

    /**
     * Returns null when no post has this id.
     */
    @Query("SELECT * FROM saved_posts WHERE id = :id")
    suspend fun getPostById(id: Long): SavedPostEntity?

    @Query("SELECT * FROM saved_posts ORDER BY createdAt DESC LIMIT 1")
    suspend fun getLatestPost(): SavedPostEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPost(post: SavedPostEntity): Long

    /**
     * Only the row whose primary key matches the given post is rewritten.
     */
    @Update
    suspend fun updatePost(post: SavedPostEntity)

    @Delete
    suspend fun deletePost(post: SavedPostEntity)

    /**
     * Deletes by id without loading the post first. If the id is absent, nothing happens.
     */
    @Query("DELETE FROM saved_posts WHERE id = :id")
    suspend fun deletePostById(id: Long)

    @Query("DELETE FROM saved_posts")
    suspend fun deleteAll()
}
