/*
 * Supplies GetCommentsByCategoryUseCase for injection: each get() pulls the current
 * CommentRepository from its provider and has UseCaseModule wrap it in the use case. It draws on
 * the same CommentRepository binding as the search, popular, categories and toggle-save factories.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.domain.repository.CommentRepository;
import clr.rksoftware.com.autocomment.domain.usecase.GetCommentsByCategoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetCommentsByCategoryUseCaseFactory implements Factory<GetCommentsByCategoryUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public UseCaseModule_ProvideGetCommentsByCategoryUseCaseFactory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public GetCommentsByCategoryUseCase get() {
    return provideGetCommentsByCategoryUseCase(commentRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetCommentsByCategoryUseCaseFactory create(Provider<CommentRepository> commentRepositoryProvider) {
    return new UseCaseModule_ProvideGetCommentsByCategoryUseCaseFactory(commentRepositoryProvider);
  }

  public static GetCommentsByCategoryUseCase provideGetCommentsByCategoryUseCase(CommentRepository commentRepository) {
    // A null use case from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetCommentsByCategoryUseCase(commentRepository));
  }
}
