/*
 * Dagger factory for the ActivityProvider binding. get pulls an ActivityTracker from its provider
 * and passes it to AdsModule.provideActivityProvider, which returns that same tracker as the
 * provider.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.core.ads.ActivityProvider;
import clr.rksoftware.com.autocomment.core.ads.ActivityTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideActivityProviderFactory implements Factory<ActivityProvider> {
  private final Provider<ActivityTracker> activityTrackerProvider;

  public AdsModule_ProvideActivityProviderFactory(Provider<ActivityTracker> activityTrackerProvider) {
    this.activityTrackerProvider = activityTrackerProvider;
  }

  @Override
  public ActivityProvider get() {
    // Queries the tracker provider on each get, so whether the tracker is shared depends on how
    // that provider is scoped.
    return provideActivityProvider(activityTrackerProvider.get());
  }

  public static AdsModule_ProvideActivityProviderFactory create(Provider<ActivityTracker> activityTrackerProvider) {
    return new AdsModule_ProvideActivityProviderFactory(activityTrackerProvider);
  }

  public static ActivityProvider provideActivityProvider(ActivityTracker activityTracker) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here, at provision time.
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.provideActivityProvider(activityTracker));
  }
}
