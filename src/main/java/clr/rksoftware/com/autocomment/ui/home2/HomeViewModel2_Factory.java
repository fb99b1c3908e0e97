/*
 * Builds HomeViewModel2 objects for Dagger. get() takes a Repository and an AdsService from the
 * two stored providers and hands them to newInstance, which calls the constructor directly.
 * create() wires in the providers once, and the factory can then be asked for view models
 * repeatedly.
 */
package clr.rksoftware.com.autocomment.ui.home2;

import clr.rksoftware.com.autocomment.data.repository.Repository;
import clr.rksoftware.com.autocomment.service.AdsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel2_Factory implements Factory<HomeViewModel2> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AdsService> adsServiceProvider;

  public HomeViewModel2_Factory(Provider<Repository> repositoryProvider,
      Provider<AdsService> adsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adsServiceProvider = adsServiceProvider;
  }

  @Override
  public HomeViewModel2 get() {
    // Both providers are queried again on every call, repository first. Whether two view models
    // share a Repository or AdsService therefore depends on the providers supplied to create().
    return newInstance(repositoryProvider.get(), adsServiceProvider.get());
  }

  public static HomeViewModel2_Factory create(Provider<Repository> repositoryProvider,
      Provider<AdsService> adsServiceProvider) {
    return new HomeViewModel2_Factory(repositoryProvider, adsServiceProvider);
  }

  /**
   * This is static, so callers that already hold the dependencies can build the view model without
   * any factory or provider.
   */
  public static HomeViewModel2 newInstance(Repository repository, AdsService adsService) {
    return new HomeViewModel2(repository, adsService);
  }
}
