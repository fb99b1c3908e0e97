/*
 * Constructs AdManager from six dependencies: an Android Context, the frequency controller,
 * analytics, the ads initializer, full-screen ad state and the revenue tracker. The constructor
 * keeps only Provider references. get() resolves them and hands the values to newInstance, which
 * calls the AdManager constructor in the same fixed order. create() is the static entry that wires
 * providers in, and newInstance also lets code build an AdManager directly from ready values.
 */
package clr.rksoftware.com.autocomment.core.ads;

import android.content.Context;

import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdManager_Factory implements Factory<AdManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AdFrequencyController> frequencyControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AdsInitializer> adsInitializerProvider;

  private final Provider<FullScreenAdState> fullScreenAdStateProvider;

  private final Provider<AdRevenueTracker> revenueTrackerProvider;

  public AdManager_Factory(Provider<Context> contextProvider,
      Provider<AdFrequencyController> frequencyControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdsInitializer> adsInitializerProvider,
      Provider<FullScreenAdState> fullScreenAdStateProvider,
      Provider<AdRevenueTracker> revenueTrackerProvider) {
    this.contextProvider = contextProvider;
    this.frequencyControllerProvider = frequencyControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adsInitializerProvider = adsInitializerProvider;
    this.fullScreenAdStateProvider = fullScreenAdStateProvider;
    this.revenueTrackerProvider = revenueTrackerProvider;
  }

  @Override
  public AdManager get() {
    // Each provider is queried once per call, left to right, and the AdManager returned is always
    // newly allocated. Whether its dependencies are shared with other objects depends on what each
    // provider returns.
    return newInstance(contextProvider.get(), frequencyControllerProvider.get(), analyticsManagerProvider.get(), adsInitializerProvider.get(), fullScreenAdStateProvider.get(), revenueTrackerProvider.get());
  }

  public static AdManager_Factory create(Provider<Context> contextProvider,
      Provider<AdFrequencyController> frequencyControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdsInitializer> adsInitializerProvider,
      Provider<FullScreenAdState> fullScreenAdStateProvider,
      Provider<AdRevenueTracker> revenueTrackerProvider) {
    return new AdManager_Factory(contextProvider, frequencyControllerProvider, analyticsManagerProvider, adsInitializerProvider, fullScreenAdStateProvider, revenueTrackerProvider);
  }

  /**
   * Parameter order here must match the AdManager constructor. Adding or removing a dependency
   * there means changing this method, get(), create() and this factory's constructor together.
   */
  public static AdManager newInstance(Context context, AdFrequencyController frequencyController,
      AnalyticsManager analyticsManager, AdsInitializer adsInitializer,
      FullScreenAdState fullScreenAdState, AdRevenueTracker revenueTracker) {
    return new AdManager(context, frequencyController, analyticsManager, adsInitializer, fullScreenAdState, revenueTracker);
  }
}
