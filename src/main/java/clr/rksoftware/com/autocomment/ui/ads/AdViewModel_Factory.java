/*
 * Supplies AdViewModel objects to the injection graph: each get() asks the stored provider for an
 * AdManager and hands it to newInstance, which builds a new view model.
 */
package clr.rksoftware.com.autocomment.ui.ads;

import clr.rksoftware.com.autocomment.core.ads.AdManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdViewModel_Factory implements Factory<AdViewModel> {
  private final Provider<AdManager> adManagerProvider;

  public AdViewModel_Factory(Provider<AdManager> adManagerProvider) {
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public AdViewModel get() {
    // The AdManager is looked up here, once per request, not when the factory is built.
    return newInstance(adManagerProvider.get());
  }

  public static AdViewModel_Factory create(Provider<AdManager> adManagerProvider) {
    return new AdViewModel_Factory(adManagerProvider);
  }

  public static AdViewModel newInstance(AdManager adManager) {
    return new AdViewModel(adManager);
  }
}
