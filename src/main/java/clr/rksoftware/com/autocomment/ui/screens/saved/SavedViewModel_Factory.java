/*
 * Builds SavedViewModel instances from twelve providers. These are two repositories (comments and
 * recent copies), nine use cases covering comments, reminders and recent copies, and a
 * CopyInterstitialManager. The public constructor and create() both only store the providers, so
 * nothing is resolved until get(). Each get() asks every provider once, in the exact order of the
 * SavedViewModel constructor. It passes the results to newInstance, which calls that constructor
 * and returns a new view model.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved;

import clr.rksoftware.com.autocomment.core.ads.CopyInterstitialManager;
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository;
import clr.rksoftware.com.autocomment.domain.repository.RecentCopyRepository;
import clr.rksoftware.com.autocomment.domain.usecase.AddRecentCopyUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.CreateReminderUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.DeleteReminderUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetCommentsUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetRecentCopiesUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetRemindersUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.MarkReminderCompletedUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.ToggleSaveCommentUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.UpdateReminderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SavedViewModel_Factory implements Factory<SavedViewModel> {
  // The view model receives this repository directly, alongside the comment use cases.
  private final Provider<CommentRepository> commentRepositoryProvider;

  // The nine use-case providers follow constructor order. First come the queries for comments,
  // reminders and recent copies. Then come the actions: toggling a save, creating, deleting,
  // completing and updating reminders, and adding a recent copy.
  private final Provider<GetCommentsUseCase> getCommentsUseCaseProvider;

  private final Provider<GetRemindersUseCase> getRemindersUseCaseProvider;

  private final Provider<GetRecentCopiesUseCase> getRecentCopiesUseCaseProvider;

  private final Provider<ToggleSaveCommentUseCase> toggleSaveCommentUseCaseProvider;

  private final Provider<CreateReminderUseCase> createReminderUseCaseProvider;

  private final Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider;

  private final Provider<MarkReminderCompletedUseCase> markReminderCompletedUseCaseProvider;

  private final Provider<UpdateReminderUseCase> updateReminderUseCaseProvider;

  private final Provider<AddRecentCopyUseCase> addRecentCopyUseCaseProvider;

  // Passed next to AddRecentCopyUseCase and GetRecentCopiesUseCase, so the view model gets both
  // the use cases and direct repository access for recent copies.
  private final Provider<RecentCopyRepository> recentCopyRepositoryProvider;

  // Supplies the twelfth and final constructor argument.
  private final Provider<CopyInterstitialManager> copyInterstitialManagerProvider;

  public SavedViewModel_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<GetCommentsUseCase> getCommentsUseCaseProvider,
      Provider<GetRemindersUseCase> getRemindersUseCaseProvider,
      Provider<GetRecentCopiesUseCase> getRecentCopiesUseCaseProvider,
      Provider<ToggleSaveCommentUseCase> toggleSaveCommentUseCaseProvider,
      Provider<CreateReminderUseCase> createReminderUseCaseProvider,
      Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider,
      Provider<MarkReminderCompletedUseCase> markReminderCompletedUseCaseProvider,
      Provider<UpdateReminderUseCase> updateReminderUseCaseProvider,
      Provider<AddRecentCopyUseCase> addRecentCopyUseCaseProvider,
      Provider<RecentCopyRepository> recentCopyRepositoryProvider,
      Provider<CopyInterstitialManager> copyInterstitialManagerProvider) {
    // Fields are assigned in parameter order with no checks. A null provider surfaces only as a
    // NullPointerException when get() dereferences it.
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.getCommentsUseCaseProvider = getCommentsUseCaseProvider;
    this.getRemindersUseCaseProvider = getRemindersUseCaseProvider;
    this.getRecentCopiesUseCaseProvider = getRecentCopiesUseCaseProvider;
    this.toggleSaveCommentUseCaseProvider = toggleSaveCommentUseCaseProvider;
    this.createReminderUseCaseProvider = createReminderUseCaseProvider;
    this.deleteReminderUseCaseProvider = deleteReminderUseCaseProvider;
    this.markReminderCompletedUseCaseProvider = markReminderCompletedUseCaseProvider;
    this.updateReminderUseCaseProvider = updateReminderUseCaseProvider;
    this.addRecentCopyUseCaseProvider = addRecentCopyUseCaseProvider;
    this.recentCopyRepositoryProvider = recentCopyRepositoryProvider;
    this.copyInterstitialManagerProvider = copyInterstitialManagerProvider;
  }

  @Override
  public SavedViewModel get() {
    // All twelve providers are dereferenced on every call. Each type is distinct, so a wrong order
    // would not compile. A new constructor parameter needs a matching field, constructor argument,
    // create() parameter, newInstance parameter and entry here.
    return newInstance(commentRepositoryProvider.get(), getCommentsUseCaseProvider.get(), getRemindersUseCaseProvider.get(), getRecentCopiesUseCaseProvider.get(), toggleSaveCommentUseCaseProvider.get(), createReminderUseCaseProvider.get(), deleteReminderUseCaseProvider.get(), markReminderCompletedUseCaseProvider.get(), updateReminderUseCaseProvider.get(), addRecentCopyUseCaseProvider.get(), recentCopyRepositoryProvider.get(), copyInterstitialManagerProvider.get());
  }

  // Static counterpart of the constructor, taking the same twelve providers in the same order.
  public static SavedViewModel_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<GetCommentsUseCase> getCommentsUseCaseProvider,
      Provider<GetRemindersUseCase> getRemindersUseCaseProvider,
      Provider<GetRecentCopiesUseCase> getRecentCopiesUseCaseProvider,
      Provider<ToggleSaveCommentUseCase> toggleSaveCommentUseCaseProvider,
      Provider<CreateReminderUseCase> createReminderUseCaseProvider,
      Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider,
      Provider<MarkReminderCompletedUseCase> markReminderCompletedUseCaseProvider,
      Provider<UpdateReminderUseCase> updateReminderUseCaseProvider,
      Provider<AddRecentCopyUseCase> addRecentCopyUseCaseProvider,
      Provider<RecentCopyRepository> recentCopyRepositoryProvider,
      Provider<CopyInterstitialManager> copyInterstitialManagerProvider) {
    return new SavedViewModel_Factory(commentRepositoryProvider, getCommentsUseCaseProvider, getRemindersUseCaseProvider, getRecentCopiesUseCaseProvider, toggleSaveCommentUseCaseProvider, createReminderUseCaseProvider, deleteReminderUseCaseProvider, markReminderCompletedUseCaseProvider, updateReminderUseCaseProvider, addRecentCopyUseCaseProvider, recentCopyRepositoryProvider, copyInterstitialManagerProvider);
  }

  // Bypasses the providers entirely when all twelve dependencies already exist, and adds nothing
  // beyond the constructor call.
  public static SavedViewModel newInstance(CommentRepository commentRepository,
      GetCommentsUseCase getCommentsUseCase, GetRemindersUseCase getRemindersUseCase,
      GetRecentCopiesUseCase getRecentCopiesUseCase,
      ToggleSaveCommentUseCase toggleSaveCommentUseCase,
      CreateReminderUseCase createReminderUseCase, DeleteReminderUseCase deleteReminderUseCase,
      MarkReminderCompletedUseCase markReminderCompletedUseCase,
      UpdateReminderUseCase updateReminderUseCase, AddRecentCopyUseCase addRecentCopyUseCase,
      RecentCopyRepository recentCopyRepository, CopyInterstitialManager copyInterstitialManager) {
    return new SavedViewModel(commentRepository, getCommentsUseCase, getRemindersUseCase, getRecentCopiesUseCase, toggleSaveCommentUseCase, createReminderUseCase, deleteReminderUseCase, markReminderCompletedUseCase, updateReminderUseCase, addRecentCopyUseCase, recentCopyRepository, copyInterstitialManager);
  }
}
