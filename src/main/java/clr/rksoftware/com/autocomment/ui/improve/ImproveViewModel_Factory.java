/*
 * Supplies ImproveViewModel objects to the injection graph: get() requests an ImproveRepository
 * from the stored provider and passes it to newInstance, which constructs the view model.
 */
package clr.rksoftware.com.autocomment.ui.improve;

import clr.rksoftware.com.autocomment.domain.repository.ImproveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImproveViewModel_Factory implements Factory<ImproveViewModel> {
  private final Provider<ImproveRepository> improveRepositoryProvider;

  public ImproveViewModel_Factory(Provider<ImproveRepository> improveRepositoryProvider) {
    this.improveRepositoryProvider = improveRepositoryProvider;
  }

  @Override
  public ImproveViewModel get() {
    // This runs on every request, so two get() calls give two separate view models. Whether they
    // share one repository depends on how ImproveRepository is bound.
    return newInstance(improveRepositoryProvider.get());
  }

  public static ImproveViewModel_Factory create(
      Provider<ImproveRepository> improveRepositoryProvider) {
    return new ImproveViewModel_Factory(improveRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already has, with no provider
   * involved.
   */
  public static ImproveViewModel newInstance(ImproveRepository improveRepository) {
    return new ImproveViewModel(improveRepository);
  }
}
