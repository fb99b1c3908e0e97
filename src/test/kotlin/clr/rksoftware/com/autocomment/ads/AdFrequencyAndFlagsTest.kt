/*
 * Checks the flag values and the per-ad-type interstitial window without starting an activity.
 * FeatureFlagManager is built over FirebaseRemoteConfig.getInstance(), and AdFrequencyController
 * uses that manager plus the app's own preferences file. The second test never calls initialize(),
 * yet it expects the 300-second window.
 */
package clr.rksoftware.com.autocomment.ads

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.core.ads.AdFrequencyController
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlag
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager
import clr.rksoftware.com.autocomment.domain.model.Language
import clr.rksoftware.com.autocomment.di.AppModule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Feature flags from res/xml/remote_config_defaults.xml, and the interstitial frequency they drive. */
@RunWith(AppTestRunner::class)
class AdFrequencyAndFlagsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit creates a new test instance for each method, so each test builds its own manager.
     */
    private val flags = FeatureFlagManager(FirebaseRemoteConfig.getInstance())

    @Test
    fun flagsComeFromTheDefaultsXml() {
        // initialize is a suspend function, so it is run to completion before any flag is read.
        runBlocking { flags.initialize() }
        // An XML entry wins over the caller's fallback; a key with no entry gets the fallback.
        assertFalse(flags.getBooleanFlag(FeatureFlag.MAINTENANCE_MODE, defaultValue = true))
        // The key has no XML entry, so the caller's fallback of true comes back.
        assertTrue(flags.getBooleanFlag("no_such_flag", defaultValue = true))
        // This 300 is also the window that adFrequencyAllowsOneAdPerFlagSeconds relies on.
        assertEquals(300L, flags.getLongFlag(FeatureFlag.AD_FREQUENCY_SECONDS, defaultValue = 1L))
        assertEquals("1.0", flags.getStringFlag(FeatureFlag.MINIMUM_APP_VERSION, defaultValue = "x"))
        // A value that is not a whole number gives the fallback.
        assertEquals(7L, flags.getLongFlag(FeatureFlag.MINIMUM_APP_VERSION, defaultValue = 7L))
        // These typed getters supply their own keys and fallbacks, so the values checked here are
        // the XML's values.
        assertTrue(flags.areAdsEnabled())
        assertTrue(flags.areAppOpenAdsEnabled())
        assertEquals(4L, flags.getAppOpenAdFrequencyHours())
        assertEquals(3, flags.getFreeAiUsesPerDay())
        assertEquals(5, flags.getGeneratorCount())
        // The XML publishes catalog version 1; getCatalogVersion's own fallback is 0.
        assertEquals(1L, runBlocking { flags.getCatalogVersion(Language.SPANISH) }.getOrThrow())
    }

    @Test
    fun adFrequencyAllowsOneAdPerFlagSeconds() {
        // This is the same preferences file the app uses, so the ad_last_shown_ key written below
        // is the one the controller reads.
        val prefs = AppModule.provideSharedPreferences(context)
        val controller = AdFrequencyController(prefs, flags)
        // Nothing has been recorded yet for this type, so it is allowed.
        assertTrue(controller.canShowAd("interstitial_copy"))

        controller.markAdShown("interstitial_copy")
        assertFalse(controller.canShowAd("interstitial_copy"))
        assertTrue(controller.canShowAd("interstitial_general")) // each ad type has its own clock
        // The range allows the clock to tick into the next second between markAdShown and this
        // call.
        assertTrue(controller.getTimeUntilNextAd("interstitial_copy") in 299L..300L)

        // Shown 300 s ago (ad_frequency_seconds): allowed again.
        prefs.edit().putLong("ad_last_shown_interstitial_copy", System.currentTimeMillis() - 300_000).commit()
        // A mark exactly 300000 ms old is at the boundary, and it already counts as allowed with 0
        // seconds left.
        assertTrue(controller.canShowAd("interstitial_copy"))
        assertEquals(0L, controller.getTimeUntilNextAd("interstitial_copy"))

        controller.markAdShown("interstitial_copy")
        // The reset clears the mark made just before, so the type is allowed again immediately.
        controller.resetAllFrequencies()
        assertTrue(controller.canShowAd("interstitial_copy"))
    }
}
