/*
 * Creates MainViewModel through Dagger's Factory interface from a single PreferencesManager
 * provider, resolving it on each get() call and passing it to the constructor.
 */
package clr.rksoftware.com.autocomment.ui.viewmodel;

import clr.rksoftware.com.autocomment.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public MainViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // The provider is consulted on every call, so each new view model receives whatever instance
    // that provider's scope yields.
    return newInstance(preferencesManagerProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MainViewModel_Factory(preferencesManagerProvider);
  }

  public static MainViewModel newInstance(PreferencesManager preferencesManager) {
    return new MainViewModel(preferencesManager);
  }
}
