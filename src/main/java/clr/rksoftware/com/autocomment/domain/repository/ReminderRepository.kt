/*
 * Declares reminder access. createReminder returns a Long, and two Flow streams separate active
 * reminders from all reminders. Suspend calls delete, complete or fetch a reminder by id, or
 * update a whole Reminder.
 */
package clr.rksoftware.com.autocomment.domain.repository

import clr.rksoftware.com.autocomment.domain.model.Reminder
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for reminder operations.
 */
interface ReminderRepository {
    suspend fun createReminder(
        text: String,
        scheduledAtMillis: Long,
        commentUid: String? = null,
        link: String? = null
    ): Long
    
    fun getActiveReminders(): Flow<List<Reminder>>
    
    fun getAllReminders(): Flow<List<Reminder>>
    
    suspend fun deleteReminder(id: Long)
    
    suspend fun markAsCompleted(id: Long)

    /**
     * Nullable return, so callers handle an id with no reminder.
     */
    suspend fun getReminderById(id: Long): Reminder?

    suspend fun updateReminder(reminder: Reminder)
}
