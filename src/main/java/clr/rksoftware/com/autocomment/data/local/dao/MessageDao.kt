/*
 * Room access to the message table: inserts that skip conflicting rows, a live newest-first list,
 * a lookup on the question column, oldest-first unanswered messages, and deletion.
 */
package clr.rksoftware.com.autocomment.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import clr.rksoftware.com.autocomment.data.domain.Message
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(message: Message)

    @Query("SELECT * FROM message ORDER BY id DESC")
    fun findAll(): Flow<List<Message>>

    @Query("SELECT * FROM message WHERE question = (:uuid) ORDER BY id DESC")
    suspend fun getByUUID(uuid: String): Message

    /**
     * Selects only rows with a non-empty question and no answer, oldest id first; it neither
     * suspends nor returns a Flow, so callers must run it off the main thread.
     */
    @Query("SELECT * FROM message WHERE question != '' AND answer IS NULL ORDER BY id ASC")
    fun findUnAnswered(): List<Message>

    @Delete
    suspend fun delete(message: Message)
}
