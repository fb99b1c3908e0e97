/*
 * Produces IdeasViewModel objects for dependency injection from eight providers: seven use cases
 * and the copy interstitial manager. The constructor and create only store the providers. get()
 * resolves all of them and forwards the results to newInstance, which calls the IdeasViewModel
 * constructor. Each get() builds a new view model, and the argument order everywhere must match
 * that constructor.
 */
package clr.rksoftware.com.autocomment.ui.screens.ideas;

import clr.rksoftware.com.autocomment.core.ads.CopyInterstitialManager;
import clr.rksoftware.com.autocomment.domain.usecase.AddRecentCopyUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.CreateReminderUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetCategoriesUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetCommentsByCategoryUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetPopularCommentsUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.SearchCommentsUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.ToggleSaveCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdeasViewModel_Factory implements Factory<IdeasViewModel> {
  /**
   * Providers rather than instances are held, so no use case is resolved until get() runs. Each
   * field is final and assigned exactly once in the constructor.
   */
  private final Provider<GetPopularCommentsUseCase> getPopularCommentsUseCaseProvider;

  private final Provider<GetCommentsByCategoryUseCase> getCommentsByCategoryUseCaseProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<SearchCommentsUseCase> searchCommentsUseCaseProvider;

  private final Provider<ToggleSaveCommentUseCase> toggleSaveCommentUseCaseProvider;

  private final Provider<AddRecentCopyUseCase> addRecentCopyUseCaseProvider;

  private final Provider<CreateReminderUseCase> createReminderUseCaseProvider;

  private final Provider<CopyInterstitialManager> copyInterstitialManagerProvider;

  /**
   * Only stores the eight providers and calls none of them, so building the factory has no side
   * effects. A null provider would only fail, with a NullPointerException, once get() invokes it.
   */
  public IdeasViewModel_Factory(Provider<GetPopularCommentsUseCase> getPopularCommentsUseCaseProvider,
      Provider<GetCommentsByCategoryUseCase> getCommentsByCategoryUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<SearchCommentsUseCase> searchCommentsUseCaseProvider,
      Provider<ToggleSaveCommentUseCase> toggleSaveCommentUseCaseProvider,
      Provider<AddRecentCopyUseCase> addRecentCopyUseCaseProvider,
      Provider<CreateReminderUseCase> createReminderUseCaseProvider,
      Provider<CopyInterstitialManager> copyInterstitialManagerProvider) {
    this.getPopularCommentsUseCaseProvider = getPopularCommentsUseCaseProvider;
    this.getCommentsByCategoryUseCaseProvider = getCommentsByCategoryUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.searchCommentsUseCaseProvider = searchCommentsUseCaseProvider;
    this.toggleSaveCommentUseCaseProvider = toggleSaveCommentUseCaseProvider;
    this.addRecentCopyUseCaseProvider = addRecentCopyUseCaseProvider;
    this.createReminderUseCaseProvider = createReminderUseCaseProvider;
    this.copyInterstitialManagerProvider = copyInterstitialManagerProvider;
  }

  /**
   * Resolves the providers in the order written, with the category lookup second and the
   * interstitial manager last, then constructs the view model. An exception from any provider
   * stops the call before construction. Two calls give two separate IdeasViewModel objects.
   */
  @Override
  public IdeasViewModel get() {
    return newInstance(getPopularCommentsUseCaseProvider.get(), getCommentsByCategoryUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), searchCommentsUseCaseProvider.get(), toggleSaveCommentUseCaseProvider.get(), addRecentCopyUseCaseProvider.get(), createReminderUseCaseProvider.get(), copyInterstitialManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same eight providers in the same order.
   */
  public static IdeasViewModel_Factory create(
      Provider<GetPopularCommentsUseCase> getPopularCommentsUseCaseProvider,
      Provider<GetCommentsByCategoryUseCase> getCommentsByCategoryUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<SearchCommentsUseCase> searchCommentsUseCaseProvider,
      Provider<ToggleSaveCommentUseCase> toggleSaveCommentUseCaseProvider,
      Provider<AddRecentCopyUseCase> addRecentCopyUseCaseProvider,
      Provider<CreateReminderUseCase> createReminderUseCaseProvider,
      Provider<CopyInterstitialManager> copyInterstitialManagerProvider) {
    return new IdeasViewModel_Factory(getPopularCommentsUseCaseProvider, getCommentsByCategoryUseCaseProvider, getCategoriesUseCaseProvider, searchCommentsUseCaseProvider, toggleSaveCommentUseCaseProvider, addRecentCopyUseCaseProvider, createReminderUseCaseProvider, copyInterstitialManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the constructor. Every parameter type
   * here is distinct, so passing arguments in the wrong order fails to compile instead of silently
   * swapping use cases.
   */
  public static IdeasViewModel newInstance(GetPopularCommentsUseCase getPopularCommentsUseCase,
      GetCommentsByCategoryUseCase getCommentsByCategoryUseCase,
      GetCategoriesUseCase getCategoriesUseCase, SearchCommentsUseCase searchCommentsUseCase,
      ToggleSaveCommentUseCase toggleSaveCommentUseCase, AddRecentCopyUseCase addRecentCopyUseCase,
      CreateReminderUseCase createReminderUseCase,
      CopyInterstitialManager copyInterstitialManager) {
    return new IdeasViewModel(getPopularCommentsUseCase, getCommentsByCategoryUseCase, getCategoriesUseCase, searchCommentsUseCase, toggleSaveCommentUseCase, addRecentCopyUseCase, createReminderUseCase, copyInterstitialManager);
  }
}
