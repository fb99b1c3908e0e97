/*
 * Binds the app-open ad collaborators as application-wide singletons, each provider returning one
 * fixed implementation. The telemetry environment and the manager config both read
 * AdEnvironment.isTest(), so that one check switches the ad unit id, the build-type label and the
 * debug flag together.
 */
package clr.rksoftware.com.autocomment.di

import android.content.Context
import clr.rksoftware.com.autocomment.core.ads.ActivityProvider
import clr.rksoftware.com.autocomment.core.ads.ActivityTracker
import clr.rksoftware.com.autocomment.core.ads.AdConfig
import clr.rksoftware.com.autocomment.core.ads.AdEnvironment
import clr.rksoftware.com.autocomment.core.ads.AdUnitConfig
import clr.rksoftware.com.autocomment.core.ads.AppOpenAdManagerConfig
import clr.rksoftware.com.autocomment.core.ads.DefaultWindowDecorController
import clr.rksoftware.com.autocomment.core.ads.WindowDecorController
import clr.rksoftware.com.autocomment.core.ads.appopen.AdPrefs
import clr.rksoftware.com.autocomment.core.ads.appopen.AdTelemetryEnv
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdSource
import clr.rksoftware.com.autocomment.core.ads.appopen.GmaAppOpenAdSource
import clr.rksoftware.com.autocomment.core.ads.appopen.SharedPrefsAdPrefs
import clr.rksoftware.com.autocomment.core.util.AdScheduler
import clr.rksoftware.com.autocomment.core.util.Clock
import clr.rksoftware.com.autocomment.core.util.MainThreadAdScheduler
import clr.rksoftware.com.autocomment.core.util.SystemClock
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * App-open ad wiring: the GMA-backed source, prefs, clock and scheduler that AppOpenAdManager uses.
 */
@Module
@InstallIn(SingletonComponent::class)
object AdsModule {

    /**
     * Built from the application context, so the singleton source holds no activity.
     */
    @Provides
    @Singleton
    fun provideAppOpenAdSource(@ApplicationContext context: Context): AppOpenAdSource =
        GmaAppOpenAdSource(context)

    /** The tracker the application registers is the one the manager reads. */
    @Provides
    @Singleton
    fun provideActivityProvider(activityTracker: ActivityTracker): ActivityProvider = activityTracker

    @Provides
    @Singleton
    fun provideAdPrefs(@ApplicationContext context: Context): AdPrefs = SharedPrefsAdPrefs(context)

    @Provides
    @Singleton
    fun provideClock(): Clock = SystemClock()

    @Provides
    @Singleton
    fun provideAdScheduler(): AdScheduler = MainThreadAdScheduler()

    /**
     * appVersion and adSlot are literals; buildType reads "debug" whenever AdEnvironment.isTest()
     * is true, otherwise "release".
     */
    @Provides
    @Singleton
    fun provideAdTelemetryEnv(): AdTelemetryEnv = AdTelemetryEnv(
        appVersion = "1.0",
        buildType = if (AdEnvironment.isTest()) "debug" else "release",
        adSlot = "app_open",
    )

    @Provides
    @Singleton
    fun provideWindowDecorController(): WindowDecorController = DefaultWindowDecorController()

    /**
     * The test unit id is used when AdEnvironment.isTest() is true, otherwise the production id.
     * adsEnabledInBuild comes from AdConfig.ADS_ENABLED, independent of that choice, and
     * adUnitLabel matches the telemetry adSlot.
     */
    @Provides
    @Singleton
    fun provideAppOpenAdManagerConfig(): AppOpenAdManagerConfig = AppOpenAdManagerConfig(
        adUnitId = if (AdEnvironment.isTest()) AdUnitConfig.APP_OPEN.test else AdUnitConfig.APP_OPEN.production,
        adUnitLabel = "app_open",
        adsEnabledInBuild = AdConfig.ADS_ENABLED,
        isDebugBuild = AdEnvironment.isTest(),
    )
}
