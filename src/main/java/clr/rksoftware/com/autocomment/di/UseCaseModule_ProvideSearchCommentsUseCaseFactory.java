/*
 * Builds SearchCommentsUseCase from the CommentRepository binding: get() resolves the repository,
 * UseCaseModule constructs the use case, and a null check guards the result. No query passes
 * through here; this class only wires the repository in.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.domain.repository.CommentRepository;
import clr.rksoftware.com.autocomment.domain.usecase.SearchCommentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSearchCommentsUseCaseFactory implements Factory<SearchCommentsUseCase> {
  /**
   * Interface type; which implementation arrives is set by RepositoryModule.
   */
  private final Provider<CommentRepository> commentRepositoryProvider;

  public UseCaseModule_ProvideSearchCommentsUseCaseFactory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public SearchCommentsUseCase get() {
    return provideSearchCommentsUseCase(commentRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSearchCommentsUseCaseFactory create(Provider<CommentRepository> commentRepositoryProvider) {
    // New factory per call around the given provider.
    return new UseCaseModule_ProvideSearchCommentsUseCaseFactory(commentRepositoryProvider);
  }

  public static SearchCommentsUseCase provideSearchCommentsUseCase(CommentRepository commentRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSearchCommentsUseCase(commentRepository));
  }
}
