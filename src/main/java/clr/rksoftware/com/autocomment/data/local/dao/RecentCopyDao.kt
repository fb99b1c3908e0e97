/*
 * Room access to the recent_copies history: Flow readers that list newest first, an insert that
 * replaces a row with a clashing key, and deletes by entity, by id, by age or of everything.
 */
package clr.rksoftware.com.autocomment.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import clr.rksoftware.com.autocomment.data.local.entity.RecentCopyEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentCopyDao {
    @Query("SELECT * FROM recent_copies ORDER BY copiedAt DESC")
    fun getAllRecent(): Flow<List<RecentCopyEntity>>

    /**
     * Orders by id rather than copiedAt, so its order can differ from getAllRecent when the
     * two disagree.
     */
    @Query("SELECT * FROM recent_copies ORDER BY id DESC LIMIT :limit")
    fun getRecentCopiesLimit(limit: Int): Flow<List<RecentCopyEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addRecent(recent: RecentCopyEntity)

    @Delete
    suspend fun deleteRecent(recent: RecentCopyEntity)

    @Query("DELETE FROM recent_copies WHERE id = :id")
    suspend fun deleteRecentById(id: Long)

    /**
     * Rows strictly older than the timestamp are removed, and the count removed is returned. A row
     * whose copiedAt equals the timestamp is kept, so with rows at 100 and 200,
     * deleteOlderThan(200) returns 1.
     */
    @Query("DELETE FROM recent_copies WHERE copiedAt < :timestamp")
    suspend fun deleteOlderThan(timestamp: Long): Int

    @Query("DELETE FROM recent_copies")
    suspend fun deleteAll()
}
