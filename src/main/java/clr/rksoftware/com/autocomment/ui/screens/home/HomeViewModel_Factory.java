/*
 * Creates HomeViewModel objects for dependency injection from eight providers, one per use case
 * plus the copy interstitial manager. The constructor or create stores the providers. get()
 * resolves each one and hands the results to newInstance, which calls the HomeViewModel
 * constructor. Nothing is cached, so every get() yields a fresh view model. The parameter order in
 * get, create, the constructor and newInstance must stay aligned with the HomeViewModel
 * constructor.
 */
package clr.rksoftware.com.autocomment.ui.screens.home;

import clr.rksoftware.com.autocomment.core.ads.CopyInterstitialManager;
import clr.rksoftware.com.autocomment.domain.usecase.AddRecentCopyUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.CreateReminderUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetCategoriesUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetPopularCommentsUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetRecentCopiesUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetRemindersUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.ToggleSaveCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Holding Providers defers resolving each use case until get() runs. All eight fields are final,
   * assigned once and never reassigned.
   */
  private final Provider<GetPopularCommentsUseCase> getPopularCommentsUseCaseProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<GetRecentCopiesUseCase> getRecentCopiesUseCaseProvider;

  private final Provider<GetRemindersUseCase> getRemindersUseCaseProvider;

  private final Provider<ToggleSaveCommentUseCase> toggleSaveCommentUseCaseProvider;

  private final Provider<AddRecentCopyUseCase> addRecentCopyUseCaseProvider;

  private final Provider<CreateReminderUseCase> createReminderUseCaseProvider;

  private final Provider<CopyInterstitialManager> copyInterstitialManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependencies. A
   * null provider is accepted here and only surfaces as a NullPointerException when get() calls
   * it.
   */
  public HomeViewModel_Factory(Provider<GetPopularCommentsUseCase> getPopularCommentsUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetRecentCopiesUseCase> getRecentCopiesUseCaseProvider,
      Provider<GetRemindersUseCase> getRemindersUseCaseProvider,
      Provider<ToggleSaveCommentUseCase> toggleSaveCommentUseCaseProvider,
      Provider<AddRecentCopyUseCase> addRecentCopyUseCaseProvider,
      Provider<CreateReminderUseCase> createReminderUseCaseProvider,
      Provider<CopyInterstitialManager> copyInterstitialManagerProvider) {
    this.getPopularCommentsUseCaseProvider = getPopularCommentsUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getRecentCopiesUseCaseProvider = getRecentCopiesUseCaseProvider;
    this.getRemindersUseCaseProvider = getRemindersUseCaseProvider;
    this.toggleSaveCommentUseCaseProvider = toggleSaveCommentUseCaseProvider;
    this.addRecentCopyUseCaseProvider = addRecentCopyUseCaseProvider;
    this.createReminderUseCaseProvider = createReminderUseCaseProvider;
    this.copyInterstitialManagerProvider = copyInterstitialManagerProvider;
  }

  /**
   * Queries the eight providers left to right in argument order, then constructs one
   * HomeViewModel. If any provider throws, the later providers are not queried and no view model
   * is created. For example, calling get() twice produces two distinct view models.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(getPopularCommentsUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), getRecentCopiesUseCaseProvider.get(), getRemindersUseCaseProvider.get(), toggleSaveCommentUseCaseProvider.get(), addRecentCopyUseCaseProvider.get(), createReminderUseCaseProvider.get(), copyInterstitialManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking identical arguments and giving the same result.
   */
  public static HomeViewModel_Factory create(
      Provider<GetPopularCommentsUseCase> getPopularCommentsUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetRecentCopiesUseCase> getRecentCopiesUseCaseProvider,
      Provider<GetRemindersUseCase> getRemindersUseCaseProvider,
      Provider<ToggleSaveCommentUseCase> toggleSaveCommentUseCaseProvider,
      Provider<AddRecentCopyUseCase> addRecentCopyUseCaseProvider,
      Provider<CreateReminderUseCase> createReminderUseCaseProvider,
      Provider<CopyInterstitialManager> copyInterstitialManagerProvider) {
    return new HomeViewModel_Factory(getPopularCommentsUseCaseProvider, getCategoriesUseCaseProvider, getRecentCopiesUseCaseProvider, getRemindersUseCaseProvider, toggleSaveCommentUseCaseProvider, addRecentCopyUseCaseProvider, createReminderUseCaseProvider, copyInterstitialManagerProvider);
  }

  /**
   * Lets a caller that already holds resolved use cases build the view model directly. get()
   * routes through here, so there is a single point of construction.
   */
  public static HomeViewModel newInstance(GetPopularCommentsUseCase getPopularCommentsUseCase,
      GetCategoriesUseCase getCategoriesUseCase, GetRecentCopiesUseCase getRecentCopiesUseCase,
      GetRemindersUseCase getRemindersUseCase, ToggleSaveCommentUseCase toggleSaveCommentUseCase,
      AddRecentCopyUseCase addRecentCopyUseCase, CreateReminderUseCase createReminderUseCase,
      CopyInterstitialManager copyInterstitialManager) {
    return new HomeViewModel(getPopularCommentsUseCase, getCategoriesUseCase, getRecentCopiesUseCase, getRemindersUseCase, toggleSaveCommentUseCase, addRecentCopyUseCase, createReminderUseCase, copyInterstitialManager);
  }
}
