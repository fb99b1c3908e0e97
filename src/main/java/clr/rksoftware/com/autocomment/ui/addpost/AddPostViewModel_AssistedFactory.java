/*
 * Creates AddPostViewModel objects by combining four injected dependencies with a SavedStateHandle
 * supplied at creation time. The providers are stored unresolved and are queried only when create
 * runs.
 */
package clr.rksoftware.com.autocomment.ui.addpost;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import clr.rksoftware.com.autocomment.data.repository.Repository;
import clr.rksoftware.com.autocomment.service.DialogService;
import clr.rksoftware.com.autocomment.service.FirebaseService;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPostViewModel_AssistedFactory implements ViewModelAssistedFactory<AddPostViewModel> {
  private final Provider<Repository> repository;

  private final Provider<Context> context;

  private final Provider<FirebaseService> firebaseService;

  private final Provider<DialogService> dialogService;

  @Inject
  AddPostViewModel_AssistedFactory(Provider<Repository> repository, Provider<Context> context,
      Provider<FirebaseService> firebaseService, Provider<DialogService> dialogService) {
    this.repository = repository;
    this.context = context;
    this.firebaseService = firebaseService;
    this.dialogService = dialogService;
  }

  @Override
  public AddPostViewModel create(SavedStateHandle handle) {
    // Each call resolves all four providers and pairs them with the caller's handle, so every view
    // model gets its own SavedStateHandle.
    return new AddPostViewModel(repository.get(), context.get(), firebaseService.get(), dialogService.get(), handle);
  }
}
