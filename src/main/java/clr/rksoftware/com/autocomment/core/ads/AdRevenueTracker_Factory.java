/*
 * Produces AdRevenueTracker instances whose sole dependency is the AnalyticsManager, resolved from
 * its provider on each get() call.
 */
package clr.rksoftware.com.autocomment.core.ads;

import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRevenueTracker_Factory implements Factory<AdRevenueTracker> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AdRevenueTracker_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdRevenueTracker get() {
    // The analytics manager is fetched at call time, not when the factory is built, so building
    // the factory does not create or look up that dependency.
    return newInstance(analyticsManagerProvider.get());
  }

  public static AdRevenueTracker_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AdRevenueTracker_Factory(analyticsManagerProvider);
  }

  public static AdRevenueTracker newInstance(AnalyticsManager analyticsManager) {
    return new AdRevenueTracker(analyticsManager);
  }
}
