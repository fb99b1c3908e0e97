/*
 * Gives out GetPopularCommentsUseCase, made by UseCaseModule from whatever CommentRepository the
 * provider returns at the moment get() runs.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.domain.repository.CommentRepository;
import clr.rksoftware.com.autocomment.domain.usecase.GetPopularCommentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetPopularCommentsUseCaseFactory implements Factory<GetPopularCommentsUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public UseCaseModule_ProvideGetPopularCommentsUseCaseFactory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public GetPopularCommentsUseCase get() {
    // The repository is fetched only now, not when the factory was created.
    return provideGetPopularCommentsUseCase(commentRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetPopularCommentsUseCaseFactory create(Provider<CommentRepository> commentRepositoryProvider) {
    // A fresh factory per call; only the provider reference is shared.
    return new UseCaseModule_ProvideGetPopularCommentsUseCaseFactory(commentRepositoryProvider);
  }

  public static GetPopularCommentsUseCase provideGetPopularCommentsUseCase(CommentRepository commentRepository) {
    // Throws NullPointerException if the module's result is null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetPopularCommentsUseCase(commentRepository));
  }
}
