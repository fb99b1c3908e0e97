/*
 * Starts app-wide services once per process when the application is created. It sets up Firebase,
 * App Check and crash reporting first, then the reminder notification channel, feature flag
 * defaults and activity tracking for app-open ads, and finally the ads SDK if consent already
 * allows it. Hilt injects the lateinit fields through the generated Hilt_BaseApplication base, so
 * they are usable only after super.onCreate returns. The activity tracker is registered before the
 * app-open ad manager is initialised.
 */
package clr.rksoftware.com.autocomment

import android.app.NotificationChannel
import android.app.NotificationManager
import clr.rksoftware.com.autocomment.core.ads.ActivityTracker
import clr.rksoftware.com.autocomment.core.ads.AdsInitializer
import clr.rksoftware.com.autocomment.core.ads.AppOpenAdManager
import clr.rksoftware.com.autocomment.core.ads.consent.ConsentManager
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {

    @Inject lateinit var consentManager: ConsentManager
    @Inject lateinit var adsInitializer: AdsInitializer
    @Inject lateinit var featureFlagManager: FeatureFlagManager
    @Inject lateinit var appOpenAdManager: AppOpenAdManager
    @Inject lateinit var activityTracker: ActivityTracker

    override fun onCreate() {
        super.onCreate()

        // The default FirebaseApp has to exist before the App Check and Crashlytics calls below,
        // which use getInstance on it.
        FirebaseApp.initializeApp(this)
        initAppCheck()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        createReminderNotificationChannel()

        // Prepare feature flag defaults
        featureFlagManager.ensureDefaults()

        registerActivityLifecycleCallbacks(activityTracker)
        appOpenAdManager.init()

        // Only initialize ads once consent allows requesting them
        if (consentManager.canRequestAds()) {
            // When canRequestAds is false here, initialisation is left to the gatherConsent
            // callback in MainActivity.
            adsInitializer.initialize()
        }
    }

    /**
     * If a channel with this id already exists, Android keeps the user's settings for it, so
     * running this on every start does not reset them.
     */
    private fun createReminderNotificationChannel() {
        val channel = NotificationChannel(
            "reminders_channel",
            "Recordatorios",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Notificaciones de recordatorios para comentar"
            enableVibration(true)
            enableLights(true)
        }

        val notificationManager = getSystemService(NotificationManager::class.java)
        // getSystemService can return null, and in that case no channel is created.
        notificationManager?.createNotificationChannel(channel)
    }
}
