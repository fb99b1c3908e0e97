/*
 * Opens the profile and features_test routes inside MainActivity and checks what their buttons
 * produce: analytics events, a connectivity label, share intents and a review message.
 * Connectivity is driven by rewriting the shadow ConnectivityManager's capabilities and then
 * calling each registered network callback by hand. Share taps are read back as started intents
 * from the shadow Application.
 */
package clr.rksoftware.com.autocomment.saved

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.ClearAnalyticsRule
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.loggedEvents
import clr.rksoftware.com.autocomment.openRoute
import clr.rksoftware.com.autocomment.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The profile and features_test routes open in the app's shell and their buttons do their work. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ProfileAndFeaturesTestRoutesTest {
    /**
     * The analytics log is cleared before the activity launches, so screen_view events come only
     * from this test.
     */
    @get:Rule(order = 0)
    val analytics = ClearAnalyticsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Strings are read through the launched activity, so they follow its configuration.
     */
    private fun str(id: Int) = rule.activity.getString(id)

    @Test
    fun profile_showsItselfAndLogsTheEditTap() {
        rule.openRoute("profile")
        rule.waitUntil(5_000) { rule.shown(str(R.string.profile_title)) && rule.shown(str(R.string.profile_subtitle)) }
        // Only a screen_view whose screen_name param is "profile" counts; other screens may log
        // their own.
        assertTrue(loggedEvents("screen_view").any { it.params.getString("screen_name") == "profile" })

        rule.onNodeWithText(str(R.string.profile_edit_button)).performClick()
        rule.waitUntil(5_000) { loggedEvents("user_action_profile_edit").isNotEmpty() }
    }

    @Test
    fun featuresTest_connectivityShareReviewAndEvent() {
        rule.openRoute("features_test")
        // The features screen's labels are literal Spanish strings, not resources, so the test
        // matches them as written.
        rule.waitUntil(5_000) { rule.shown("Compartir texto") }

        // The connectivity line follows NetworkMonitor: drop internet from the active network.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork!!
        // A fresh shadow capabilities object carries no capabilities, so it lacks
        // NET_CAPABILITY_INTERNET.
        val noInternet = ShadowNetworkCapabilities.newInstance()
        shadowOf(connectivity).setNetworkCapabilities(network, noInternet)
        // Changing the shadow alone notifies nobody, so every registered callback is called on the
        // UI thread with the new capabilities.
        rule.runOnUiThread { shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, noInternet) } }
        rule.waitUntil(5_000) { rule.shown("Sin conexión") }
        val withInternet = ShadowNetworkCapabilities.newInstance()
        // Only INTERNET is added, which is enough for the label to switch back to connected.
        shadowOf(withInternet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(network, withInternet)
        rule.runOnUiThread { shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, withInternet) } }
        rule.waitUntil(5_000) { rule.shown("Conectado a internet") }

        // Share text and share app each start an ACTION_SEND chooser.
        rule.onNodeWithText("Compartir texto").performClick()
        // nextStartedActivity takes the oldest intent not yet read, so each share tap is checked
        // right after it happens.
        val textChooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, textChooser.action)
        // The SEND intent sits inside the chooser as EXTRA_INTENT; this typed getParcelableExtra
        // needs API 33 or higher.
        val textSend = textChooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, textSend.action)
        rule.onNodeWithText("Compartir app").performClick()
        val appSend = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared app text must hold the store link built from this app's package name.
        assertTrue(appSend.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com/store/apps/details?id=${app.packageName}"))

        rule.onNodeWithText("Pedir reseña").performClick()
        rule.waitUntil(5_000) { rule.shown("Reseña solicitada") }

        rule.onNodeWithText("Registrar evento").performClick()
        // The custom event is logged asynchronously, so the test waits for it instead of asserting
        // at once.
        rule.waitUntil(5_000) { loggedEvents("custom_test_event").isNotEmpty() }
    }
}
