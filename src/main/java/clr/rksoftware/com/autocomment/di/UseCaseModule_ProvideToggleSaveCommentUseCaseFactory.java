/*
 * Gives out ToggleSaveCommentUseCase, made by UseCaseModule around the CommentRepository resolved
 * at each get(). The factory stores only the repository provider, so this class holds no
 * saved-comment state of its own.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.domain.repository.CommentRepository;
import clr.rksoftware.com.autocomment.domain.usecase.ToggleSaveCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideToggleSaveCommentUseCaseFactory implements Factory<ToggleSaveCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public UseCaseModule_ProvideToggleSaveCommentUseCaseFactory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public ToggleSaveCommentUseCase get() {
    // Provider lookup happens before the module call, so a repository failure surfaces before any
    // use case is built.
    return provideToggleSaveCommentUseCase(commentRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideToggleSaveCommentUseCaseFactory create(Provider<CommentRepository> commentRepositoryProvider) {
    return new UseCaseModule_ProvideToggleSaveCommentUseCaseFactory(commentRepositoryProvider);
  }

  public static ToggleSaveCommentUseCase provideToggleSaveCommentUseCase(CommentRepository commentRepository) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideToggleSaveCommentUseCase(commentRepository));
  }
}
