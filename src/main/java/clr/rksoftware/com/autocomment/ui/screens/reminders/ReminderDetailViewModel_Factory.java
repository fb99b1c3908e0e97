/*
 * Builds ReminderDetailViewModel instances from five providers: four reminder use cases and a
 * SavedStateHandle. The constructor and create() only store the providers, so nothing is resolved
 * before get(). Each get() resolves every provider once, in the order of the view model's
 * constructor, and hands the results to newInstance. newInstance invokes that constructor and
 * returns a fresh view model.
 */
package clr.rksoftware.com.autocomment.ui.screens.reminders;

import androidx.lifecycle.SavedStateHandle;

import clr.rksoftware.com.autocomment.domain.usecase.DeleteReminderUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetReminderByIdUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.MarkReminderCompletedUseCase;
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
public final class ReminderDetailViewModel_Factory implements Factory<ReminderDetailViewModel> {
  private final Provider<GetReminderByIdUseCase> getReminderByIdUseCaseProvider;

  private final Provider<MarkReminderCompletedUseCase> markReminderCompletedUseCaseProvider;

  private final Provider<UpdateReminderUseCase> updateReminderUseCaseProvider;

  private final Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider;

  // Resolved last in get(), matching the constructor's final parameter.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReminderDetailViewModel_Factory(
      Provider<GetReminderByIdUseCase> getReminderByIdUseCaseProvider,
      Provider<MarkReminderCompletedUseCase> markReminderCompletedUseCaseProvider,
      Provider<UpdateReminderUseCase> updateReminderUseCaseProvider,
      Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getReminderByIdUseCaseProvider = getReminderByIdUseCaseProvider;
    this.markReminderCompletedUseCaseProvider = markReminderCompletedUseCaseProvider;
    this.updateReminderUseCaseProvider = updateReminderUseCaseProvider;
    this.deleteReminderUseCaseProvider = deleteReminderUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReminderDetailViewModel get() {
    // Order is get-by-id, mark-completed, update, delete, then the saved-state handle. All five
    // types differ, so a swap would not compile. Still, this call, create(), the constructor and
    // newInstance must all change together with the view model's signature.
    return newInstance(getReminderByIdUseCaseProvider.get(), markReminderCompletedUseCaseProvider.get(), updateReminderUseCaseProvider.get(), deleteReminderUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ReminderDetailViewModel_Factory create(
      Provider<GetReminderByIdUseCase> getReminderByIdUseCaseProvider,
      Provider<MarkReminderCompletedUseCase> markReminderCompletedUseCaseProvider,
      Provider<UpdateReminderUseCase> updateReminderUseCaseProvider,
      Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReminderDetailViewModel_Factory(getReminderByIdUseCaseProvider, markReminderCompletedUseCaseProvider, updateReminderUseCaseProvider, deleteReminderUseCaseProvider, savedStateHandleProvider);
  }

  // Static so that code already holding the five dependencies can build the view model without
  // providers; it adds nothing beyond the constructor call.
  public static ReminderDetailViewModel newInstance(GetReminderByIdUseCase getReminderByIdUseCase,
      MarkReminderCompletedUseCase markReminderCompletedUseCase,
      UpdateReminderUseCase updateReminderUseCase, DeleteReminderUseCase deleteReminderUseCase,
      SavedStateHandle savedStateHandle) {
    return new ReminderDetailViewModel(getReminderByIdUseCase, markReminderCompletedUseCase, updateReminderUseCase, deleteReminderUseCase, savedStateHandle);
  }
}
