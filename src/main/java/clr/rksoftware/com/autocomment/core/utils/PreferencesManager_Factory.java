/*
 * Builds a PreferencesManager around a SharedPreferences taken from a Provider. The constructor
 * and create only store the provider. Each get call asks the provider again and wraps the instance
 * it returns in a new PreferencesManager.
 */
package clr.rksoftware.com.autocomment.core.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesManager_Factory implements Factory<PreferencesManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesManager get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PreferencesManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesManager_Factory(sharedPreferencesProvider);
  }

  /**
   * Path that skips the provider, for callers that already hold a SharedPreferences.
   */
  public static PreferencesManager newInstance(SharedPreferences sharedPreferences) {
    return new PreferencesManager(sharedPreferences);
  }
}
