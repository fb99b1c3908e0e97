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
    @Query("SELECT * FROM reminders ORDER BY dateTime ASC")
    fun getAllReminders(): Flow<List<ReminderEntity>>

    /**
     * Only reminders that are active and not completed, soonest first. The Boolean fields are
     * stored as 1 and 0.
     */
    @Query("SELECT * FROM reminders WHERE isActive = 1 AND isCompleted = 0 ORDER BY dateTime ASC")
    fun getActiveReminders(): Flow<List<ReminderEntity>>

    @Query("SELECT * FROM reminders WHERE id = :id")
    suspend fun getReminderById(id: Long): ReminderEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReminder(reminder: ReminderEntity): Long

    /**
     * Finds the row by primary key. A reminder with no stored row is left unchanged.
     */
    @Update
    suspend fun updateReminder(reminder: ReminderEntity)

    @Delete
    suspend fun deleteReminder(reminder: ReminderEntity)

    @Query("DELETE FROM reminders WHERE id = :id")
    suspend fun deleteReminderById(id: Long)

    /**
     * Returns the number of completed reminders removed.
     */
    @Query("DELETE FROM reminders WHERE isCompleted = 1")
    suspend fun deleteCompleted(): Int

    @Query("DELETE FROM reminders")
    suspend fun deleteAll()
}
