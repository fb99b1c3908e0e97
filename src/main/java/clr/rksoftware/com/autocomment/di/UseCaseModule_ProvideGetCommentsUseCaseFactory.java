/*
 * Builds GetCommentsUseCase from a CommentRepository resolved at get() time, delegating
 * construction to UseCaseModule.provideGetCommentsUseCase.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.domain.repository.CommentRepository;
import clr.rksoftware.com.autocomment.domain.usecase.GetCommentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetCommentsUseCaseFactory implements Factory<GetCommentsUseCase> {
  /**
   * The only state; the factory never holds a repository or use case, so each get() repeats the
   * lookup and the module call.
   */
  private final Provider<CommentRepository> commentRepositoryProvider;

  public UseCaseModule_ProvideGetCommentsUseCaseFactory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public GetCommentsUseCase get() {
    return provideGetCommentsUseCase(commentRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetCommentsUseCaseFactory create(Provider<CommentRepository> commentRepositoryProvider) {
    return new UseCaseModule_ProvideGetCommentsUseCaseFactory(commentRepositoryProvider);
  }

  public static GetCommentsUseCase provideGetCommentsUseCase(CommentRepository commentRepository) {
    // Non-null check: a null return from the module throws NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetCommentsUseCase(commentRepository));
  }
}
