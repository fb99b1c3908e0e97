/*
 * Builds CopyInterstitialManager instances from SharedPreferences, the AdManager and the
 * AnalyticsManager, each taken from a Provider when get() is called. AdManager arrives through its
 * own provider, so requesting this manager can in turn build an AdManager and its six
 * dependencies, depending on how that provider is bound.
 */
package clr.rksoftware.com.autocomment.core.ads;

import android.content.SharedPreferences;

import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyInterstitialManager_Factory implements Factory<CopyInterstitialManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CopyInterstitialManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdManager> adManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.adManagerProvider = adManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CopyInterstitialManager get() {
    // Lookups run preferences first, then the ad manager, then analytics. The returned manager is
    // newly constructed on every call.
    return newInstance(sharedPreferencesProvider.get(), adManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static CopyInterstitialManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AdManager> adManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CopyInterstitialManager_Factory(sharedPreferencesProvider, adManagerProvider, analyticsManagerProvider);
  }

  public static CopyInterstitialManager newInstance(SharedPreferences sharedPreferences,
      AdManager adManager, AnalyticsManager analyticsManager) {
    return new CopyInterstitialManager(sharedPreferences, adManager, analyticsManager);
  }
}
