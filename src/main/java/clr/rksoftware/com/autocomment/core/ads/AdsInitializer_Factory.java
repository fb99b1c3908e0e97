/*
 * Creates AdsInitializer objects from an Android Context and an AnalyticsManager, each obtained
 * from a Provider. get() resolves both and delegates to newInstance, so direct callers and the
 * Dagger path share one construction step.
 */
package clr.rksoftware.com.autocomment.core.ads;

import android.content.Context;

import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsInitializer_Factory implements Factory<AdsInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AdsInitializer_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdsInitializer get() {
    // The Context is resolved before the analytics manager, and every call returns a new
    // AdsInitializer rather than a cached one.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get());
  }

  public static AdsInitializer_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AdsInitializer_Factory(contextProvider, analyticsManagerProvider);
  }

  public static AdsInitializer newInstance(Context context, AnalyticsManager analyticsManager) {
    return new AdsInitializer(context, analyticsManager);
  }
}
