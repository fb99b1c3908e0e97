/*
 * Supplies GetRecentCopiesUseCase from the RecentCopyRepository binding, the same binding the
 * AddRecentCopyUseCase factory reads, so reading and adding recent copies go through one
 * repository interface. get() resolves it and UseCaseModule wraps it.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.domain.repository.RecentCopyRepository;
import clr.rksoftware.com.autocomment.domain.usecase.GetRecentCopiesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetRecentCopiesUseCaseFactory implements Factory<GetRecentCopiesUseCase> {
  /**
   * Looked up on every get(); the factory caches neither repository nor use case.
   */
  private final Provider<RecentCopyRepository> recentCopyRepositoryProvider;

  public UseCaseModule_ProvideGetRecentCopiesUseCaseFactory(Provider<RecentCopyRepository> recentCopyRepositoryProvider) {
    this.recentCopyRepositoryProvider = recentCopyRepositoryProvider;
  }

  @Override
  public GetRecentCopiesUseCase get() {
    return provideGetRecentCopiesUseCase(recentCopyRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetRecentCopiesUseCaseFactory create(Provider<RecentCopyRepository> recentCopyRepositoryProvider) {
    return new UseCaseModule_ProvideGetRecentCopiesUseCaseFactory(recentCopyRepositoryProvider);
  }

  public static GetRecentCopiesUseCase provideGetRecentCopiesUseCase(RecentCopyRepository recentCopyRepository) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetRecentCopiesUseCase(recentCopyRepository));
  }
}
