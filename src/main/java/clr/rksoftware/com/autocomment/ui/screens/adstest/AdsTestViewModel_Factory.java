/*
 * Supplies AdsTestViewModel objects to the injection graph: the factory keeps providers for
 * AdManager and AnalyticsManager, and get() resolves both and passes them to newInstance, which
 * constructs the view model.
 */
package clr.rksoftware.com.autocomment.ui.screens.adstest;

import clr.rksoftware.com.autocomment.core.ads.AdManager;
import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsTestViewModel_Factory implements Factory<AdsTestViewModel> {
  private final Provider<AdManager> adManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AdsTestViewModel_Factory(Provider<AdManager> adManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.adManagerProvider = adManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdsTestViewModel get() {
    // Arguments are resolved left to right, AdManager before AnalyticsManager, and must match the
    // constructor's parameter order. Each call yields a new view model.
    return newInstance(adManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static AdsTestViewModel_Factory create(Provider<AdManager> adManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AdsTestViewModel_Factory(adManagerProvider, analyticsManagerProvider);
  }

  public static AdsTestViewModel newInstance(AdManager adManager,
      AnalyticsManager analyticsManager) {
    return new AdsTestViewModel(adManager, analyticsManager);
  }
}
