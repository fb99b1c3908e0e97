/*
 * Builds AdFrequencyController objects for Dagger from two providers, one for SharedPreferences
 * and one for FeatureFlagManager. The providers are stored unresolved, and each get() asks both
 * for a value and passes them into a new controller. No controller or dependency is looked up
 * until a caller requests one.
 */
package clr.rksoftware.com.autocomment.core.ads;

import android.content.SharedPreferences;

import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdFrequencyController_Factory implements Factory<AdFrequencyController> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public AdFrequencyController_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public AdFrequencyController get() {
    // Java evaluates arguments left to right, so the preferences are obtained before the feature
    // flags. Every call yields a distinct controller, whatever the providers return.
    return newInstance(sharedPreferencesProvider.get(), featureFlagManagerProvider.get());
  }

  public static AdFrequencyController_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new AdFrequencyController_Factory(sharedPreferencesProvider, featureFlagManagerProvider);
  }

  public static AdFrequencyController newInstance(SharedPreferences sharedPreferences,
      FeatureFlagManager featureFlagManager) {
    return new AdFrequencyController(sharedPreferences, featureFlagManager);
  }
}
