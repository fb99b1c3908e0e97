/*
 * Fills the five injected fields of a BaseApplication from providers handed in at construction.
 * Each provider is read only when injectMembers runs, so the objects written are whatever the
 * providers yield at that moment. A provider's own scope decides whether repeated injections share
 * an instance. Each static inject method sets one field and can be used on its own, without an
 * injector instance.
 */
package clr.rksoftware.com.autocomment;

import clr.rksoftware.com.autocomment.core.ads.ActivityTracker;
import clr.rksoftware.com.autocomment.core.ads.AdsInitializer;
import clr.rksoftware.com.autocomment.core.ads.AppOpenAdManager;
import clr.rksoftware.com.autocomment.core.ads.consent.ConsentManager;
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Keeps providers rather than resolved values, so no dependency is created until injectMembers
   * is called.
   */
  private final Provider<AppOpenAdManager> appOpenAdManagerProvider;

  private final Provider<ActivityTracker> activityTrackerProvider;

  private final Provider<AdsInitializer> adsInitializerProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Stores the providers without calling them; all five parameters have distinct types, so a
   * swapped argument fails to compile instead of cross-wiring fields.
   */
  public BaseApplication_MembersInjector(Provider<AppOpenAdManager> appOpenAdManagerProvider,
      Provider<ActivityTracker> activityTrackerProvider,
      Provider<AdsInitializer> adsInitializerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.appOpenAdManagerProvider = appOpenAdManagerProvider;
    this.activityTrackerProvider = activityTrackerProvider;
    this.adsInitializerProvider = adsInitializerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Static factory that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<AppOpenAdManager> appOpenAdManagerProvider,
      Provider<ActivityTracker> activityTrackerProvider,
      Provider<AdsInitializer> adsInitializerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new BaseApplication_MembersInjector(appOpenAdManagerProvider, activityTrackerProvider, adsInitializerProvider, consentManagerProvider, featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Fields are set in a fixed order, from the app-open ad manager to the feature flag manager.
    // If any get() throws, the fields after it stay unset.
    injectAppOpenAdManager(instance, appOpenAdManagerProvider.get());
    injectActivityTracker(instance, activityTrackerProvider.get());
    injectAdsInitializer(instance, adsInitializerProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument is stored as given; the target field
   * must be visible from this package.
   */
  public static void injectAppOpenAdManager(BaseApplication instance,
      AppOpenAdManager appOpenAdManager) {
    instance.appOpenAdManager = appOpenAdManager;
  }

  public static void injectActivityTracker(BaseApplication instance,
      ActivityTracker activityTracker) {
    instance.activityTracker = activityTracker;
  }

  public static void injectAdsInitializer(BaseApplication instance,
      AdsInitializer adsInitializer) {
    instance.adsInitializer = adsInitializer;
  }

  public static void injectConsentManager(BaseApplication instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectFeatureFlagManager(BaseApplication instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
