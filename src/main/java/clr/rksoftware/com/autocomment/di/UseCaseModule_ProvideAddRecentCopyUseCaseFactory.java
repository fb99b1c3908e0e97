/*
 * Produces an AddRecentCopyUseCase from a RecentCopyRepository: get() resolves the repository from
 * its provider and passes it to UseCaseModule.provideAddRecentCopyUseCase. The repository is
 * whatever the graph binds to RecentCopyRepository, and no use case is cached between get() calls.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.domain.repository.RecentCopyRepository;
import clr.rksoftware.com.autocomment.domain.usecase.AddRecentCopyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAddRecentCopyUseCaseFactory implements Factory<AddRecentCopyUseCase> {
  /**
   * Held as a Provider so the repository is looked up on each get(), not at construction.
   */
  private final Provider<RecentCopyRepository> recentCopyRepositoryProvider;

  public UseCaseModule_ProvideAddRecentCopyUseCaseFactory(Provider<RecentCopyRepository> recentCopyRepositoryProvider) {
    this.recentCopyRepositoryProvider = recentCopyRepositoryProvider;
  }

  @Override
  public AddRecentCopyUseCase get() {
    return provideAddRecentCopyUseCase(recentCopyRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAddRecentCopyUseCaseFactory create(Provider<RecentCopyRepository> recentCopyRepositoryProvider) {
    return new UseCaseModule_ProvideAddRecentCopyUseCaseFactory(recentCopyRepositoryProvider);
  }

  public static AddRecentCopyUseCase provideAddRecentCopyUseCase(RecentCopyRepository recentCopyRepository) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideAddRecentCopyUseCase(recentCopyRepository));
  }
}
