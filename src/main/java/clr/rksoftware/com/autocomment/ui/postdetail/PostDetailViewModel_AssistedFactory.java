/*
 * Creates PostDetailViewModel instances from four injected dependencies plus a SavedStateHandle
 * that the caller supplies. Only providers are stored, so the repository, context, Firebase
 * service and dialog service are fetched anew on each create call rather than once when this
 * factory is built.
 */
package clr.rksoftware.com.autocomment.ui.postdetail;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import clr.rksoftware.com.autocomment.data.repository.Repository;
import clr.rksoftware.com.autocomment.service.DialogService;
import clr.rksoftware.com.autocomment.service.FirebaseService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PostDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<PostDetailViewModel> {
  private final Provider<Repository> repository;

  private final Provider<Context> context;

  private final Provider<FirebaseService> firebaseService;

  private final Provider<DialogService> dialogService;

  @Inject
  PostDetailViewModel_AssistedFactory(Provider<Repository> repository, Provider<Context> context,
      Provider<FirebaseService> firebaseService, Provider<DialogService> dialogService) {
    this.repository = repository;
    this.context = context;
    this.firebaseService = firebaseService;
    this.dialogService = dialogService;
  }

  @Override
  public PostDetailViewModel create(SavedStateHandle handle) {
    // The argument order here, repository before context, follows the PostDetailViewModel
    // constructor and differs from HomeViewModel's. Reordering it without changing that
    // constructor would break compilation.
    return new PostDetailViewModel(repository.get(), context.get(), firebaseService.get(), dialogService.get(), handle);
  }
}
