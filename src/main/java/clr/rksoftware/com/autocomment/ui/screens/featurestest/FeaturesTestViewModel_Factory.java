/*
 * Supplies FeaturesTestViewModel objects to the injection graph. The factory stores five
 * providers, for the Application, ShareManager, RatingManager, AnalyticsManager and
 * NetworkMonitor. get() resolves each one and passes them to newInstance, which constructs the
 * view model. create() and the constructor take the same five providers in the same order.
 */
package clr.rksoftware.com.autocomment.ui.screens.featurestest;

import android.app.Application;

import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager;
import clr.rksoftware.com.autocomment.core.rating.RatingManager;
import clr.rksoftware.com.autocomment.core.sharing.ShareManager;
import clr.rksoftware.com.autocomment.core.utils.NetworkMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesTestViewModel_Factory implements Factory<FeaturesTestViewModel> {
  /**
   * Held as a provider rather than as an Application, like the other four dependencies, so nothing
   * is resolved until get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<RatingManager> ratingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public FeaturesTestViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ShareManager> shareManagerProvider, Provider<RatingManager> ratingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.applicationProvider = applicationProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.ratingManagerProvider = ratingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public FeaturesTestViewModel get() {
    // The five lookups happen in argument order on every call, and that order must match
    // newInstance's parameters. If any provider throws, construction stops before the view model
    // exists.
    return newInstance(applicationProvider.get(), shareManagerProvider.get(), ratingManagerProvider.get(), analyticsManagerProvider.get(), networkMonitorProvider.get());
  }

  public static FeaturesTestViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ShareManager> shareManagerProvider, Provider<RatingManager> ratingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new FeaturesTestViewModel_Factory(applicationProvider, shareManagerProvider, ratingManagerProvider, analyticsManagerProvider, networkMonitorProvider);
  }

  /**
   * Usable without providers when all five dependencies are already at hand.
   */
  public static FeaturesTestViewModel newInstance(Application application,
      ShareManager shareManager, RatingManager ratingManager, AnalyticsManager analyticsManager,
      NetworkMonitor networkMonitor) {
    return new FeaturesTestViewModel(application, shareManager, ratingManager, analyticsManager, networkMonitor);
  }
}
