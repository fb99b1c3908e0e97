/*
 * Starts MainActivity on a 2400dp-tall screen and waits for the ads SDK. It then opens the
 * ads_test route, counts the NativeAdView instances in the View hierarchy, and taps the
 * interstitial button. Results are checked through the analytics events logged during this run.
 */
package clr.rksoftware.com.autocomment.ads

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.ClearAnalyticsRule
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.loggedEvents
import clr.rksoftware.com.autocomment.waitForMainLooper
import clr.rksoftware.com.autocomment.openRoute
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The ads_test route: its native ads load and show, and its button shows an interstitial. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class AdsTestScreenTest {
    /**
     * Order 0 clears events before the activity starts, so only this run's events are counted.
     */
    @get:Rule(order = 0)
    val clearAnalytics = ClearAnalyticsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun nativeAdsShow_buttonShowsAnInterstitial() {
        // SDK start-up finishes through work posted to the main looper, which this loop runs until
        // isInitialized turns true.
        waitForMainLooper { rule.activity.adsInitializer.isInitialized }
        rule.waitForIdle()
        // Nothing navigates to ads_test, so openRoute replaces the activity's content with the
        // shell on that route.
        rule.openRoute("ads_test")
        rule.waitForIdle()

        // Both native layouts (full card and compact) hold the loaded ad's view.
        val nativeViews = mutableListOf<NativeAdView>()
        // Native ads are Android Views inside the Compose tree, so they are found by walking the
        // View hierarchy, not through semantics nodes.
        fun collect(view: View) {
            if (view is NativeAdView) nativeViews += view
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(rule.activity.window.decorView)
        assertEquals(2, nativeViews.size)

        // The button can sit below the visible area, so it is scrolled into view before the click.
        rule.onNodeWithText("Show Interstitial").performScrollTo().performClick()
        rule.waitForIdle()
        // single() fails on zero events or on more than one, so exactly one interstitial with this
        // ad type must have been shown.
        assertEquals("interstitial_general", loggedEvents("interstitial_shown").single().params.getString("ad_type"))
        assertEquals(1, loggedEvents("user_action_interstitial_closed").size)
    }
}
