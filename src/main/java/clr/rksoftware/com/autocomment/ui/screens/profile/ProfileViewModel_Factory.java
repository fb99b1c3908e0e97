/*
 * Builds ProfileViewModel instances. get() takes an AnalyticsManager from the single stored
 * provider and passes it to newInstance, which calls the constructor directly. create() is a
 * static alias for the constructor, and newInstance can be called without any provider when a
 * manager is already at hand.
 */
package clr.rksoftware.com.autocomment.ui.screens.profile;

import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProfileViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProfileViewModel_Factory(analyticsManagerProvider);
  }

  public static ProfileViewModel newInstance(AnalyticsManager analyticsManager) {
    return new ProfileViewModel(analyticsManager);
  }
}
