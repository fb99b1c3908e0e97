/*
 * Turns an "INACTIVE_NOTIFICATION" broadcast into a system notification that names the post.
 * onReceive builds the message by placing the POST_NAME extra between two string resources.
 * createNotification then registers a channel where the platform requires one and posts the
 * notification.
 */
package clr.rksoftware.com.autocomment.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

import clr.rksoftware.com.autocomment.R

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action, or a null intent, is ignored.
        if (intent?.action == "INACTIVE_NOTIFICATION") {
            val postName = intent.getStringExtra("POST_NAME")
            // A matching broadcast is expected to come with a context; a null one throws here.
            val ctx = context!!
            createNotification(
                ctx,
                "Post Inactive",
                ctx.getString(R.string.text_notification_start) + postName + ctx.getString(R.string.text_notification_end)
            )
        }
    }

    fun createNotification(context: Context, title: String, content: String) {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var mBuilder: Notification.Builder

        // From Android 8.0 every notification needs a channel, and creating a channel with an id
        // that already exists does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "clr.rksoftware.com.autocomment",
                "Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.lightColor = Color.GREEN
            channel.enableVibration(true)
            mNotificationManager.createNotificationChannel(channel)

            mBuilder = Notification.Builder(context, "clr.rksoftware.com.autocomment")
                .setSmallIcon(R.mipmap.noti)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(Notification.PRIORITY_DEFAULT)
        } else {
            mBuilder = Notification.Builder(context)
                .setSmallIcon(R.mipmap.noti)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(Notification.PRIORITY_DEFAULT)
        }

        // Because the id is always 1, each new notification replaces the previous one instead of
        // stacking.
        mNotificationManager.notify(1, mBuilder.build())
    }
}
