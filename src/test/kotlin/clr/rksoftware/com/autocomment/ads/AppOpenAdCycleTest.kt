package clr.rksoftware.com.autocomment.ads

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import clr.rksoftware.com.autocomment.BaseApplication
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.ClearAnalyticsRule
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdTelemetry.Companion.EVENT_DISMISSED
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdTelemetry.Companion.EVENT_IMPRESSION
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdTelemetry.Companion.EVENT_LOADED
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdTelemetry.Companion.EVENT_LOAD_STARTED
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdTelemetry.Companion.EVENT_SHOW_BLOCKED
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdTelemetry.Companion.EVENT_SHOW_STARTED
import clr.rksoftware.com.autocomment.loggedEvents
import clr.rksoftware.com.autocomment.waitForMainLooper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The app-open cycle as the app runs it: BaseApplication starts AppOpenAdManager, MainActivity
 * brings the process to the foreground and gathers consent, the SDK starts, the ad loads, shows
 * and is dismissed; the next foreground within the frequency hours shows nothing.
 */
@RunWith(AppTestRunner::class)
class AppOpenAdCycleTest {
    @get:Rule(order = 0)
    val clearAnalytics = ClearAnalyticsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun foregroundLoadsShowsAndDismisses_thenFrequencyCapBlocksTheNextForeground() {
        waitForMainLooper { loggedEvents(EVENT_DISMISSED).isNotEmpty() }

        val cycle = loggedEvents().map { it.name }
            .filter { it in setOf(EVENT_LOAD_STARTED, EVENT_LOADED, EVENT_SHOW_STARTED, EVENT_IMPRESSION, EVENT_DISMISSED) }
        assertEquals(listOf(EVENT_LOAD_STARTED, EVENT_LOADED, EVENT_SHOW_STARTED, EVENT_IMPRESSION, EVENT_DISMISSED), cycle.take(5))
        val shown = loggedEvents(EVENT_SHOW_STARTED).single().params
        val dismissed = loggedEvents(EVENT_DISMISSED).single().params
        assertEquals(shown.getString("show_attempt_id"), dismissed.getString("show_attempt_id"))
        assertEquals("MainActivity", shown.getString("activity_name"))

        // Background, then foreground again. ProcessLifecycleOwner sends ON_STOP on a message delayed
        // 700 ms after the last pause, which the test's paused looper does not reach, so the
        // manager's own ON_STOP / ON_START callbacks are run here around the activity's stop and restart.
        val manager = (rule.activity.application as BaseApplication).appOpenAdManager
        val process = ProcessLifecycleOwner.get()
        val scenario = rule.activityRule.scenario
        scenario.moveToState(Lifecycle.State.CREATED)
        manager.onStop(process)
        scenario.moveToState(Lifecycle.State.STARTED)
        manager.onStart(process)
        scenario.moveToState(Lifecycle.State.RESUMED)
        rule.waitForIdle()

        assertEquals(1, loggedEvents(EVENT_SHOW_STARTED).size)
        assertEquals("frequency_cap", loggedEvents(EVENT_SHOW_BLOCKED).last().params.getString("block_reason"))
    }
}
