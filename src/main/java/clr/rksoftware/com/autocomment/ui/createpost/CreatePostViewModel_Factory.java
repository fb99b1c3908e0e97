/*
 * Produces CreatePostViewModel objects for Dagger from a Repository provider and an AdsService
 * provider. The two providers are kept from construction. Every get() reads both of them,
 * repository first, and passes the values to newInstance, which calls the constructor. Each get()
 * returns a separate view model.
 */
package clr.rksoftware.com.autocomment.ui.createpost;

import clr.rksoftware.com.autocomment.data.repository.Repository;
import clr.rksoftware.com.autocomment.service.AdsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePostViewModel_Factory implements Factory<CreatePostViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AdsService> adsServiceProvider;

  public CreatePostViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<AdsService> adsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adsServiceProvider = adsServiceProvider;
  }

  @Override
  public CreatePostViewModel get() {
    return newInstance(repositoryProvider.get(), adsServiceProvider.get());
  }

  public static CreatePostViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<AdsService> adsServiceProvider) {
    return new CreatePostViewModel_Factory(repositoryProvider, adsServiceProvider);
  }

  /**
   * Static so the view model can also be built directly from existing dependencies, bypassing
   * providers.
   */
  public static CreatePostViewModel newInstance(Repository repository, AdsService adsService) {
    return new CreatePostViewModel(repository, adsService);
  }
}
