/*
 * Wires the app-open ad manager out of thirteen collaborators: the ad source, the activity
 * provider, ad preferences, a clock, a scheduler, telemetry, the revenue tracker, full-screen ad
 * state, the ads initializer, consent, feature flags, window decoration control and a config
 * object. Providers are stored at construction and resolved only inside get(), which forwards the
 * values to newInstance and from there to the AppOpenAdManager constructor. The same argument
 * order runs through the constructor, create(), get() and newInstance, so a change to the
 * manager's constructor must be mirrored in all four.
 */
package clr.rksoftware.com.autocomment.core.ads;

import clr.rksoftware.com.autocomment.core.ads.appopen.AdPrefs;
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdSource;
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdTelemetry;
import clr.rksoftware.com.autocomment.core.ads.consent.ConsentManager;
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager;
import clr.rksoftware.com.autocomment.core.util.AdScheduler;
import clr.rksoftware.com.autocomment.core.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOpenAdManager_Factory implements Factory<AppOpenAdManager> {
  private final Provider<AppOpenAdSource> adSourceProvider;

  /**
   * This field is the Provider for the ActivityProvider type, not an activity. get() resolves it
   * once into an ActivityProvider instance for the new manager.
   */
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<AdPrefs> prefsProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AdScheduler> schedulerProvider;

  private final Provider<AppOpenAdTelemetry> telemetryProvider;

  private final Provider<AdRevenueTracker> revenueTrackerProvider;

  /**
   * The same dependency type is also injected into AdManager's factory. This factory does no
   * caching, so whether both managers see one FullScreenAdState object is decided by the provider
   * passed in here.
   */
  private final Provider<FullScreenAdState> fullScreenAdStateProvider;

  private final Provider<AdsInitializer> adsInitializerProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<WindowDecorController> windowDecorProvider;

  private final Provider<AppOpenAdManagerConfig> configProvider;

  public AppOpenAdManager_Factory(Provider<AppOpenAdSource> adSourceProvider,
      Provider<ActivityProvider> activityProvider, Provider<AdPrefs> prefsProvider,
      Provider<Clock> clockProvider, Provider<AdScheduler> schedulerProvider,
      Provider<AppOpenAdTelemetry> telemetryProvider,
      Provider<AdRevenueTracker> revenueTrackerProvider,
      Provider<FullScreenAdState> fullScreenAdStateProvider,
      Provider<AdsInitializer> adsInitializerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<WindowDecorController> windowDecorProvider,
      Provider<AppOpenAdManagerConfig> configProvider) {
    this.adSourceProvider = adSourceProvider;
    this.activityProvider = activityProvider;
    this.prefsProvider = prefsProvider;
    this.clockProvider = clockProvider;
    this.schedulerProvider = schedulerProvider;
    this.telemetryProvider = telemetryProvider;
    this.revenueTrackerProvider = revenueTrackerProvider;
    this.fullScreenAdStateProvider = fullScreenAdStateProvider;
    this.adsInitializerProvider = adsInitializerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.windowDecorProvider = windowDecorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AppOpenAdManager get() {
    // Thirteen provider lookups happen on every call, left to right, starting with the ad source
    // and ending with the config. The manager returned is always a fresh object, even when several
    // providers hand back shared instances.
    return newInstance(adSourceProvider.get(), activityProvider.get(), prefsProvider.get(), clockProvider.get(), schedulerProvider.get(), telemetryProvider.get(), revenueTrackerProvider.get(), fullScreenAdStateProvider.get(), adsInitializerProvider.get(), consentManagerProvider.get(), featureFlagManagerProvider.get(), windowDecorProvider.get(), configProvider.get());
  }

  /**
   * Static entry point that only bundles the thirteen providers into a new factory. No provider is
   * called here, so nothing is created until get() runs.
   */
  public static AppOpenAdManager_Factory create(Provider<AppOpenAdSource> adSourceProvider,
      Provider<ActivityProvider> activityProvider, Provider<AdPrefs> prefsProvider,
      Provider<Clock> clockProvider, Provider<AdScheduler> schedulerProvider,
      Provider<AppOpenAdTelemetry> telemetryProvider,
      Provider<AdRevenueTracker> revenueTrackerProvider,
      Provider<FullScreenAdState> fullScreenAdStateProvider,
      Provider<AdsInitializer> adsInitializerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<WindowDecorController> windowDecorProvider,
      Provider<AppOpenAdManagerConfig> configProvider) {
    return new AppOpenAdManager_Factory(adSourceProvider, activityProvider, prefsProvider, clockProvider, schedulerProvider, telemetryProvider, revenueTrackerProvider, fullScreenAdStateProvider, adsInitializerProvider, consentManagerProvider, featureFlagManagerProvider, windowDecorProvider, configProvider);
  }

  /**
   * Takes ready values instead of providers, so callers can supply any Clock or AdScheduler
   * implementation directly. Arguments are passed through unchecked, nulls included, to the
   * AppOpenAdManager constructor.
   */
  public static AppOpenAdManager newInstance(AppOpenAdSource adSource,
      ActivityProvider activityProvider, AdPrefs prefs, Clock clock, AdScheduler scheduler,
      AppOpenAdTelemetry telemetry, AdRevenueTracker revenueTracker,
      FullScreenAdState fullScreenAdState, AdsInitializer adsInitializer,
      ConsentManager consentManager, FeatureFlagManager featureFlagManager,
      WindowDecorController windowDecor, AppOpenAdManagerConfig config) {
    return new AppOpenAdManager(adSource, activityProvider, prefs, clock, scheduler, telemetry, revenueTracker, fullScreenAdState, adsInitializer, consentManager, featureFlagManager, windowDecor, config);
  }
}
