/*
 * Produces HomeViewModel objects for Dagger from providers of a Repository and an AdsService. The
 * constructor only stores the providers. get() resolves both on every call and passes them to
 * newInstance, which runs the HomeViewModel constructor, so no view model is cached here.
 */
package clr.rksoftware.com.autocomment.ui.home;

import clr.rksoftware.com.autocomment.data.repository.Repository;
import clr.rksoftware.com.autocomment.service.AdsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AdsService> adsServiceProvider;

  public HomeViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<AdsService> adsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adsServiceProvider = adsServiceProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(repositoryProvider.get(), adsServiceProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<AdsService> adsServiceProvider) {
    return new HomeViewModel_Factory(repositoryProvider, adsServiceProvider);
  }

  /**
   * Usable on its own when the caller already has both dependencies; get() delegates here as well.
   */
  public static HomeViewModel newInstance(Repository repository, AdsService adsService) {
    return new HomeViewModel(repository, adsService);
  }
}
