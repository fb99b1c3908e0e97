/*
 * Room access to saved_comments, whose rows point at a comment through commentId. Lookups, the
 * existence check and deletion by id all key on commentId rather than the row's own key, so
 * callers need only the comment's id.
 */
package clr.rksoftware.com.autocomment.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import clr.rksoftware.com.autocomment.data.local.entity.SavedCommentEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SavedCommentDao {
    @Query("SELECT * FROM saved_comments ORDER BY savedAt DESC")
    fun getAllSaved(): Flow<List<SavedCommentEntity>>

    @Query("SELECT * FROM saved_comments WHERE commentId = :commentId")
    suspend fun getSaved(commentId: Long): SavedCommentEntity?

    @Query("SELECT EXISTS(SELECT 1 FROM saved_comments WHERE commentId = :commentId)")
    suspend fun isSaved(commentId: Long): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveComment(saved: SavedCommentEntity)

    @Delete
    suspend fun unsaveComment(saved: SavedCommentEntity)

    /**
     * Removing by commentId needs no loaded entity, and it is a no-op when the comment was never
     * saved.
     */
    @Query("DELETE FROM saved_comments WHERE commentId = :commentId")
    suspend fun unsaveCommentById(commentId: Long)

    @Query("DELETE FROM saved_comments")
    suspend fun deleteAll()
}
