/*
 * Follows one reminder from creation on a Home card, through its alarm and notification, into the
 * detail screen, and on to complete and delete. A second test checks that the sheet refuses a time
 * already in the past. The alarm and notification are fired by hand through Robolectric shadows.
 * The notification's intent is then fed back into the running activity as a new intent. The
 * default time zone is swapped in one test and restored after every test.
 */
package clr.rksoftware.com.autocomment.saved

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.ChosenLanguageRule
import clr.rksoftware.com.autocomment.FreshDatabaseRule
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.commentDao
import clr.rksoftware.com.autocomment.isTab
import clr.rksoftware.com.autocomment.onCard
import clr.rksoftware.com.autocomment.shown
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A reminder from a Home card: the sheet, Saved > Reminders, the alarm, the notification, its tap
 * into the detail screen, complete and delete; and a past time refused by the sheet.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ReminderFlowTest {
    /**
     * Rules run in order: reset the database, set the chosen language, then launch the activity
     * that reads both.
     */
    @get:Rule(order = 0)
    val freshDatabase = FreshDatabaseRule()

    @get:Rule(order = 1)
    val language = ChosenLanguageRule()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The zone is captured when the instance is created, before pastTimeIsRefused changes it, so
     * restoreTimeZone can put it back.
     */
    private val timeZone = TimeZone.getDefault()

    private fun str(id: Int) = rule.activity.getString(id)
    /**
     * rule.shown is polled for up to 5 seconds instead of being checked once.
     */
    private fun waitShown(text: String) = rule.waitUntil(5_000) { rule.shown(text) }

    /** The first Home comment, once the catalog is synced and shown. */
    private fun firstHomeComment(): String {
        // Home is ready only when the DAO returns a full 5 popular comments, meaning the catalog
        // sync has finished.
        rule.waitUntil(10_000) { runBlocking { commentDao().getPopularCommentsLimit(5).first() }.size == 5 }
        // The first popular comment is the one expected on the first Home card.
        val text = runBlocking { commentDao().getPopularCommentsLimit(5).first() }.first().text
        waitShown(text)
        return text
    }

    private fun openReminderSheet(commentText: String) {
        // The card is matched by its text, and its reminder button by content description.
        rule.onCard(commentText, hasContentDescription(str(R.string.cd_set_reminder))).performClick()
        waitShown(str(R.string.reminder_create_title))
    }

    @Before
    fun grantNotifications() {
        // Without this grant the receiver could not post the notification checked later.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun restoreTimeZone() {
        // This puts back the zone that pastTimeIsRefused replaces, so later tests use the usual
        // default.
        TimeZone.setDefault(timeZone)
    }

    @Test
    fun reminderFromHome_notifiesOpensDetail_completesAndDeletes() {
        val text = firstHomeComment()
        openReminderSheet(text)
        rule.onNodeWithText(str(R.string.reminder_confirm)).performClick()
        waitShown(str(R.string.reminder_toast_created))

        // Home's "view all reminders" opens Saved on the Reminders tab, which lists it.
        rule.onNodeWithText(str(R.string.home_view_all_reminders)).performClick()
        rule.waitUntil(5_000) {
            // The Reminders tab must be selected, not merely present, to show the navigation
            // landed on it.
            rule.onAllNodes(hasText(str(R.string.tab_reminders)) and isTab and isSelected()).fetchSemanticsNodes().isNotEmpty()
        }
        waitShown(text)

        // The alarm fires: ReminderReceiver posts the notification on reminders_channel.
        val alarm = shadowOf(alarmManager).nextScheduledAlarm!!
        // The sheet's default time must lie in the future, or the alarm would already be due.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        alarm.operation!!.send()
        // send() only queues the broadcast, so the main looper is idled to run the receiver before
        // notifications are read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one posted notification.
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("reminders_channel", notification.channelId)
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Its tap starts MainActivity with the detail uri; the running activity gets it as a new intent.
        notification.contentIntent.send()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // The launch intent is kept here because onNewIntent replaces it and it is restored at the
        // end.
        val launchIntent = rule.activity.intent
        // The tap's intent is delivered to the live activity as onNewIntent, not as a second
        // activity.
        rule.runOnUiThread { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(rule.activity, started) }
        waitShown(str(R.string.reminder_detail_title))
        waitShown(str(R.string.reminder_status_pending))

        rule.onNodeWithText(str(R.string.reminder_action_complete)).performClick()
        waitShown(str(R.string.reminder_status_completed))
        // Completing the reminder cancels its scheduled alarm.
        assertNull(shadowOf(alarmManager).nextScheduledAlarm)

        // Delete goes back to Saved, whose Reminders tab is now empty.
        rule.onNodeWithText(str(R.string.action_delete)).performClick()
        waitShown(str(R.string.empty_reminders_title))
        // After delete, the detail screen must be gone and the empty Reminders state shown.
        assertEquals(false, rule.shown(str(R.string.reminder_detail_title)))
        // ActivityScenario finds its activity by the launch intent, which onNewIntent replaced.
        rule.activity.intent = launchIntent
    }

    @Test
    fun pastTimeIsRefused() {
        // A zone where it is now about noon, so 00:00 today is surely past.
        val utcHour = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY)
        // The offset is chosen so the local hour becomes about 12. For example, UTC 03 gives
        // GMT+9, and UTC 20 gives GMT-8. Either way, 00:00 local today has passed.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (if (utcHour <= 12) "+" else "-") + Math.abs(12 - utcHour)))

        openReminderSheet(firstHomeComment())
        rule.onNode(hasText(str(R.string.reminder_time_label), substring = true)).performClick()
        waitShown(str(R.string.reminder_time_title))
        // The time dialog's two text fields are taken in order: hour first, then minute.
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement("00")
        fields[1].performTextReplacement("00")
        // The dialog has its own confirm button, drawn after the sheet's, so onLast targets the
        // dialog's.
        rule.onAllNodesWithText(str(R.string.reminder_confirm)).onLast().performClick()
        // The label shows 00:00 once the dialog has closed and the time is applied.
        waitShown(str(R.string.reminder_time_label) + ": 00:00")

        rule.onNodeWithText(str(R.string.reminder_confirm)).performClick()
        waitShown(str(R.string.reminder_error_past_date))
        // When the past time is refused, no alarm is scheduled and the sheet stays open.
        assertNull(shadowOf(alarmManager).nextScheduledAlarm)
        assertEquals(true, rule.shown(str(R.string.reminder_create_title)))
    }
}
