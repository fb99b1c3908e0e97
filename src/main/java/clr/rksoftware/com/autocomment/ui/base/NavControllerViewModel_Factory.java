/*
 * Builds NavControllerViewModel instances for Dagger from a Repository provider and an AdsService
 * provider. get() resolves both providers on every call and forwards the values to newInstance,
 * which calls the view model constructor. The factory therefore keeps no view model state, and
 * each call yields a new one. The matching HiltModules class binds this view model into a
 * string-keyed ViewModel map.
 */
package clr.rksoftware.com.autocomment.ui.base;

import clr.rksoftware.com.autocomment.data.repository.Repository;
import clr.rksoftware.com.autocomment.service.AdsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavControllerViewModel_Factory implements Factory<NavControllerViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AdsService> adsServiceProvider;

  public NavControllerViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<AdsService> adsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adsServiceProvider = adsServiceProvider;
  }

  @Override
  public NavControllerViewModel get() {
    return newInstance(repositoryProvider.get(), adsServiceProvider.get());
  }

  public static NavControllerViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<AdsService> adsServiceProvider) {
    return new NavControllerViewModel_Factory(repositoryProvider, adsServiceProvider);
  }

  public static NavControllerViewModel newInstance(Repository repository, AdsService adsService) {
    return new NavControllerViewModel(repository, adsService);
  }
}
