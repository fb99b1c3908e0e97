/*
 * Stores reminders through the DAO, maps entities to domain models, and keeps one exact
 * AlarmManager alarm per open reminder. Creating or updating an open reminder saves the row first,
 * then schedules a broadcast to ReminderReceiver. Completing or deleting a reminder cancels that
 * broadcast instead. Alarms are matched by a PendingIntent whose request code is the reminder id
 * as an Int, so scheduling and cancelling must use the same id.
 */
package clr.rksoftware.com.autocomment.data.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.data.local.dao.ReminderDao
import clr.rksoftware.com.autocomment.data.local.entity.ReminderEntity
import clr.rksoftware.com.autocomment.data.local.mapper.ReminderMapper
import clr.rksoftware.com.autocomment.domain.model.Reminder
import clr.rksoftware.com.autocomment.domain.repository.ReminderRepository
import clr.rksoftware.com.autocomment.service.ReminderReceiver
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Implementación del repositorio de recordatorios.
 * 
 * Gestiona la persistencia de recordatorios y la programación de notificaciones
 * mediante AlarmManager.
 */
@Singleton
class ReminderRepositoryImpl @Inject constructor(
    private val reminderDao: ReminderDao,
    @ApplicationContext private val context: Context
) : ReminderRepository {
    
    override fun getAllReminders(): Flow<List<Reminder>> {
        return reminderDao.getAllReminders().map { ReminderMapper.toDomainList(it) }
    }

    override fun getActiveReminders(): Flow<List<Reminder>> {
        return reminderDao.getActiveReminders().map { ReminderMapper.toDomainList(it) }
    }

    override suspend fun getReminderById(id: Long): Reminder? {
        return reminderDao.getReminderById(id)?.let { ReminderMapper.toDomain(it) }
    }

    override suspend fun createReminder(text: String, scheduledAtMillis: Long, commentUid: String?, link: String?): Long {
        // Rejects times at or before the current clock; a time equal to now also throws.
        if (scheduledAtMillis <= System.currentTimeMillis()) {
            throw IllegalArgumentException("La fecha debe ser futura")
        }
        
        val reminderEntity = ReminderEntity(
            commentUid = commentUid,
            textSnapshot = text,
            scheduledAtMillis = scheduledAtMillis,
            link = link
        )
        
        // The row is inserted before the alarm is set, so the alarm carries the id the database
        // generated.
        val id = reminderDao.insertReminder(reminderEntity)
        scheduleNotification(id, text, scheduledAtMillis)
        return id
    }

    override suspend fun updateReminder(reminder: Reminder) {
        // Completed reminders skip the future-time check, so a reminder whose time has passed can
        // still be marked completed.
        if (!reminder.completed && reminder.scheduledAtMillis <= System.currentTimeMillis()) {
            throw IllegalArgumentException("La fecha debe ser futura")
        }
        // The row is saved before the alarm changes, so a SecurityException from scheduling leaves
        // the updated row in place.
        reminderDao.updateReminder(ReminderMapper.toEntity(reminder))
        if (!reminder.completed) {
            scheduleNotification(reminder.id, reminder.text, reminder.scheduledAtMillis)
        } else {
            cancelNotification(reminder.id)
        }
    }

    override suspend fun deleteReminder(id: Long) {
        // Cancelling a reminder that has no alarm is harmless, because AlarmManager.cancel has
        // nothing to remove.
        reminderDao.deleteReminderById(id)
        cancelNotification(id)
    }

    override suspend fun markAsCompleted(id: Long) {
        // Does nothing when no reminder has this id.
        val reminder = getReminderById(id)
        if (reminder != null) {
            updateReminder(reminder.copy(completed = true))
        }
    }

    private fun scheduleNotification(reminderId: Long, text: String?, scheduledAtMillis: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, ReminderReceiver::class.java).apply {
            putExtra("reminder_id", reminderId)
            putExtra("text", text)
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code. Rescheduling a reminder therefore replaces its alarm instead of adding a
        // second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 
            reminderId.toInt(), 
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        try {
            // RTC_WAKEUP takes wall-clock milliseconds and wakes the device, and this call lets
            // the alarm fire even while the device is idle.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                scheduledAtMillis,
                pendingIntent
            )
        } catch (e: SecurityException) {
            // On Android 12 and later the exception is replaced with a localized message; on older
            // versions the original exception is rethrown.
            e.printStackTrace()
            // En Android 12+ se informa con un mensaje propio la falta del permiso de alarmas exactas
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                throw SecurityException(context.getString(R.string.reminder_error_exact_alarm))
            } else {
                throw e
            }
        }
    }

    private fun cancelNotification(reminderId: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // No extras are set here because PendingIntent matching ignores extras. The same receiver
        // and request code find the alarm that was scheduled.
        val intent = Intent(context, ReminderReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, 
            reminderId.toInt(), 
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(pendingIntent)
    }
}
