/*
 * Checks what the first start sets up: Firebase, the reminders notification channel, a launch
 * count of 1, the language picker shown instead of Home, and ads started after consent. The
 * activity is launched by the compose rule before the test body runs, so each check reads state
 * that already exists. The ads check registers a callback and waits for it, because initialization
 * finishes asynchronously.
 */
package clr.rksoftware.com.autocomment.start

import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.BaseApplication
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The app's start: BaseApplication.onCreate, then MainActivity on its first run. */
@RunWith(AppTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun firstStartSetsUpTheAppAndOpensLanguageSelection() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        assertNotNull(FirebaseApp.getInstance())
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("reminders_channel")
        // The reminders channel must exist with high importance for reminder notifications to
        // alert.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        // Count 1 means this launch is the first one recorded.
        assertEquals(1, rule.activity.ratingManager.getLaunchCount())
        rule.onNodeWithText(app.getString(R.string.language_selection_title)).assertExists()
        rule.onNodeWithText(app.getString(R.string.nav_home)).assertDoesNotExist()
        // Consent is gathered, then the ads SDK is started and queued callers are released.
        var adsReady = false
        // The callback runs once initialization is done, whether that happens before or after this
        // call.
        rule.activity.adsInitializer.awaitInitialized { adsReady = true }
        rule.waitUntil(5_000) { adsReady }
        // Consent gathered during the start must allow ad requests.
        assertTrue(rule.activity.consentManager.canRequestAds())
    }
}
