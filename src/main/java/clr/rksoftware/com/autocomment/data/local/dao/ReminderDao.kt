/*
 * Room access to the reminders table. Its Flow readers sort by scheduledAtMillis so the soonest
 * reminder comes first, and the completed flag splits active reminders from finished ones. Inserts
 * replace a row with the same key and return its row id.
 */
package clr.rksoftware.com.autocomment.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import clr.rksoftware.com.autocomment.data.local.entity.ReminderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ReminderDao {
    @Query("SELECT * FROM reminders ORDER BY scheduledAtMillis ASC")
    fun getAllReminders(): Flow<List<ReminderEntity>>

    /**
     * Only reminders that are not completed, soonest first. The Boolean field is stored as 1 and
     * 0.
     */
    @Query("SELECT * FROM reminders WHERE completed = 0 ORDER BY scheduledAtMillis ASC")
    fun getActiveReminders(): Flow<List<ReminderEntity>>

    @Query("SELECT * FROM reminders WHERE id = :id")
    suspend fun getReminderById(id: Long): ReminderEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReminder(reminder: ReminderEntity): Long

    /**
     * The row is matched by primary key. If no row has that id, nothing is changed.
     */
    @Update
    suspend fun updateReminder(reminder: ReminderEntity)

    @Delete
    suspend fun deleteReminder(reminder: ReminderEntity)

    @Query("DELETE FROM reminders WHERE id = :id")
    suspend fun deleteReminderById(id: Long)

    /**
     * Returns how many completed reminders were removed, so 0 means none were finished.
     */
    @Query("DELETE FROM reminders WHERE completed = 1")
    suspend fun deleteCompleted(): Int

    @Query("DELETE FROM reminders")
    suspend fun deleteAll()
}
