/*
 * Builds PostViewModel objects for Dagger. get() pulls a Repository and an AdsService from the two
 * stored providers and passes them to newInstance, which calls the constructor. create() binds the
 * providers, after which the factory can be asked for view models any number of times.
 */
package clr.rksoftware.com.autocomment.ui.post;

import clr.rksoftware.com.autocomment.data.repository.Repository;
import clr.rksoftware.com.autocomment.service.AdsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostViewModel_Factory implements Factory<PostViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AdsService> adsServiceProvider;

  public PostViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<AdsService> adsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adsServiceProvider = adsServiceProvider;
  }

  @Override
  public PostViewModel get() {
    // Each call queries both providers afresh, repository first. Any sharing of dependencies
    // between view models comes only from how those providers behave.
    return newInstance(repositoryProvider.get(), adsServiceProvider.get());
  }

  public static PostViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<AdsService> adsServiceProvider) {
    return new PostViewModel_Factory(repositoryProvider, adsServiceProvider);
  }

  /**
   * This is static, so code that already holds a Repository and an AdsService can build the view
   * model without a provider.
   */
  public static PostViewModel newInstance(Repository repository, AdsService adsService) {
    return new PostViewModel(repository, adsService);
  }
}
