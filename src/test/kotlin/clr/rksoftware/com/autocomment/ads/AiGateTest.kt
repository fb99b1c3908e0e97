package clr.rksoftware.com.autocomment.ads

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.ClearAnalyticsRule
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.core.ai.AiGateManager
import clr.rksoftware.com.autocomment.loggedEvents
import clr.rksoftware.com.autocomment.waitForMainLooper
import clr.rksoftware.com.autocomment.ui.ai.AiGateViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The AI gate of the running app (AiGateViewModel): the daily free uses (flag
 * free_ai_uses_per_day = 3) grant without an ad, then a rewarded ad grants; with no activity the
 * ad can't be shown.
 */
@RunWith(AppTestRunner::class)
class AiGateTest {
    @get:Rule(order = 0)
    val clearAnalytics = ClearAnalyticsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun freeUsesThenRewardedAd() {
        val activity = rule.activity
        // Once the SDK is up, the start's app-open ad (if any) runs to its dismissal on the main
        // looper and frees the full-screen slot.
        waitForMainLooper { activity.adsInitializer.isInitialized }
        rule.waitForIdle()
        val gate = ViewModelProvider(activity)[AiGateViewModel::class.java].aiGate
        val messages = AiGateManager.GateMessages("watch", "show", "load")
        val outcomes = mutableListOf<String>()
        fun request(withActivity: Boolean) {
            rule.runOnUiThread {
                gate.requestAccess(if (withActivity) activity else null, messages, { outcomes += "granted" }, { outcomes += it })
            }
            rule.waitForIdle()
        }

        assertEquals(3, gate.remainingFreeUses())
        repeat(3) { request(withActivity = true) }
        assertEquals(listOf("granted", "granted", "granted"), outcomes)
        assertEquals(0, gate.remainingFreeUses())
        assertEquals(0, loggedEvents("rewarded_shown").size)

        outcomes.clear()
        request(withActivity = true)
        assertEquals(listOf("granted"), outcomes)
        assertEquals(1, loggedEvents("rewarded_earned").size)
        assertEquals(0, gate.remainingFreeUses())

        outcomes.clear()
        request(withActivity = false)
        assertEquals(listOf("show"), outcomes)
    }
}
