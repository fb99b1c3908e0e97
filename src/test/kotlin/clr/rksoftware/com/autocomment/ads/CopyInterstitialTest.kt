package clr.rksoftware.com.autocomment.ads

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.ClearAnalyticsRule
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.core.ads.CopyInterstitialManager
import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager
import clr.rksoftware.com.autocomment.loggedEvents
import clr.rksoftware.com.autocomment.waitForMainLooper
import clr.rksoftware.com.autocomment.ui.ads.AdViewModel
import clr.rksoftware.com.autocomment.di.AppModule
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Every 5th copy shows an interstitial; within the frequency cap the next 5th is refused.
 * CopyInterstitialManager has no entry point, so it is built over the graph's AdManager (through
 * AdViewModel), the app's preferences file (AppModule) and the Analytics instance.
 */
@RunWith(AppTestRunner::class)
class CopyInterstitialTest {
    @get:Rule(order = 0)
    val clearAnalytics = ClearAnalyticsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun fifthCopyShowsInterstitial_laterCopiesWithinTheCapDoNot() {
        val activity = rule.activity
        // Once the SDK is up, the start's app-open ad (if any) runs to its dismissal on the main
        // looper and frees the full-screen slot.
        waitForMainLooper { activity.adsInitializer.isInitialized }
        rule.waitForIdle()
        val manager = CopyInterstitialManager(
            AppModule.provideSharedPreferences(activity),
            ViewModelProvider(activity)[AdViewModel::class.java].adManager,
            AnalyticsManager(FirebaseAnalytics.getInstance(activity))
        )
        fun copy(times: Int) = repeat(times) { rule.runOnUiThread { manager.onCopyAction(activity) }; rule.waitForIdle() }

        copy(4)
        assertEquals(0, loggedEvents("interstitial_shown").size)
        copy(1)
        assertEquals("interstitial_copy", loggedEvents("interstitial_shown").single().params.getString("ad_type"))

        // 6th copy starts a new count; the next 5th (10th copy) falls within the cap.
        copy(1)
        assertEquals(1, loggedEvents("interstitial_shown").size)
        copy(4)
        assertEquals(1, loggedEvents("interstitial_shown").size)
        assertEquals(1, loggedEvents("interstitial_blocked_by_frequency").size)
    }
}
