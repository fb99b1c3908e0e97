/*
 * Provides GetCategoriesUseCase built over the CommentRepository binding. Calls run get(), then
 * the provider's get() for the repository, then UseCaseModule, then a null check on the result;
 * nothing along that path is stored.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.domain.repository.CommentRepository;
import clr.rksoftware.com.autocomment.domain.usecase.GetCategoriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetCategoriesUseCaseFactory implements Factory<GetCategoriesUseCase> {
  /**
   * Typed as the interface, not CommentRepositoryImpl; RepositoryModule decides which class
   * arrives.
   */
  private final Provider<CommentRepository> commentRepositoryProvider;

  public UseCaseModule_ProvideGetCategoriesUseCaseFactory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    return provideGetCategoriesUseCase(commentRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetCategoriesUseCaseFactory create(Provider<CommentRepository> commentRepositoryProvider) {
    // Returns a new factory per call, each holding the passed provider.
    return new UseCaseModule_ProvideGetCategoriesUseCaseFactory(commentRepositoryProvider);
  }

  public static GetCategoriesUseCase provideGetCategoriesUseCase(CommentRepository commentRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetCategoriesUseCase(commentRepository));
  }
}
