package clr.rksoftware.com.autocomment.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R

/**
 * Fired by the exact alarm that ReminderRepositoryImpl sets (extras "reminder_id" and "text"):
 * posts the reminder's notification on "reminders_channel" (created in BaseApplication). A tap
 * opens MainActivity with a data uri whose path ends in reminder_detail/<id>, which MainScreen
 * turns into the reminder's detail route.
 */
class ReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val reminderId = intent.getLongExtra("reminder_id", 0L)
        val text = intent.getStringExtra("text").orEmpty()

        val openIntent = Intent(context, MainActivity::class.java).apply {
            data = Uri.parse("autocomment://app/reminder_detail/$reminderId")
            // A running MainActivity gets the uri through onNewIntent.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val contentIntent = PendingIntent.getActivity(
            context,
            reminderId.toInt(),
            openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, "reminders_channel")
            .setSmallIcon(R.mipmap.iconnoti)
            .setContentTitle(context.getString(R.string.reminder_notification_title))
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(reminderId.toInt(), notification)
    }
}
