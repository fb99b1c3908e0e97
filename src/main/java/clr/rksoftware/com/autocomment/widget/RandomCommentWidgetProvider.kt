/*
 * Keeps home-screen widgets showing one random comment, with refresh and copy buttons. System
 * updates and taps on refresh both lead to showRandomComment. It reads the DAO on an IO coroutine,
 * builds the RemoteViews and pushes them on the main thread, holding the broadcast open with
 * goAsync until it is done. The copy button carries the shown text in its PendingIntent, so
 * copying needs no database read.
 */
package clr.rksoftware.com.autocomment.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.Toast
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.core.util.copyToClipboard
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Home-screen widget with a random comment from Room (read through [WidgetEntryPoint], as Hilt does
 * not inject widgets). Refresh shows another one; copy puts the shown text on the clipboard.
 */
class RandomCommentWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        showRandomComment(context, appWidgetIds)
    }

    /**
     * super.onReceive dispatches the system's widget broadcasts, such as updates that reach
     * onUpdate. The custom refresh and copy actions fall through to the when.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            // Refresh redraws every instance of this widget, not only the one tapped, and all of
            // them get the same new comment.
            ACTION_REFRESH -> showRandomComment(
                context,
                AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, RandomCommentWidgetProvider::class.java))
            )
            // When there was no comment, the extra was put as null, so getStringExtra returns null
            // and neither the clipboard nor the toast is touched.
            ACTION_COPY -> intent.getStringExtra(EXTRA_TEXT)?.let { text ->
                copyToClipboard(context, text)
                Toast.makeText(context, R.string.widget_copied_toast, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Reads a random comment off the main thread, then updates the widgets on it. */
    private fun showRandomComment(context: Context, appWidgetIds: IntArray) {
        // Null when onUpdate is called directly rather than from a broadcast.
        val pendingResult: PendingResult? = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val comment = EntryPoints.get(context.applicationContext, WidgetEntryPoint::class.java)
                    .commentDao()
                    .getRandomComment()
                val views = buildViews(context, comment?.text)
                withContext(Dispatchers.Main) {
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetIds, views)
                }
            } finally {
                // finish runs even if the read or the update throws, releasing the broadcast the
                // system was kept waiting on.
                pendingResult?.finish()
            }
        }
    }

    private fun buildViews(context: Context, text: String?): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_random_comment)
        // A null text, meaning no comment was found, shows the widget_empty string instead.
        views.setTextViewText(R.id.widget_text, text ?: context.getString(R.string.widget_empty))

        val refreshIntent = Intent(context, RandomCommentWidgetProvider::class.java).setAction(ACTION_REFRESH)
        views.setOnClickPendingIntent(
            R.id.widget_refresh,
            PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )

        // The shown text travels in the copy intent; FLAG_UPDATE_CURRENT replaces the previous one.
        val copyIntent = Intent(context, RandomCommentWidgetProvider::class.java)
            .setAction(ACTION_COPY)
            .putExtra(EXTRA_TEXT, text)
        // Request codes 0 and 1, plus the different actions, keep the refresh and copy
        // PendingIntents apart, so updating one never overwrites the other's extras.
        views.setOnClickPendingIntent(
            R.id.widget_copy,
            PendingIntent.getBroadcast(context, 1, copyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        return views
    }

    private companion object {
        const val ACTION_REFRESH = "clr.rksoftware.com.autocomment.widget.REFRESH"
        const val ACTION_COPY = "clr.rksoftware.com.autocomment.widget.COPY"
        const val EXTRA_TEXT = "text"
    }
}
