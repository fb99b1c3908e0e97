/*
 * Builds HomeViewModel instances by combining three injected dependencies with a SavedStateHandle
 * passed in at creation time. It holds providers rather than values, so each create call fetches
 * the context, repository and dialog service at that moment.
 */
package clr.rksoftware.com.autocomment.ui.home;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import clr.rksoftware.com.autocomment.data.repository.Repository;
import clr.rksoftware.com.autocomment.service.DialogService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<Context> context;

  private final Provider<Repository> repository;

  private final Provider<DialogService> dialogService;

  @Inject
  HomeViewModel_AssistedFactory(Provider<Context> context, Provider<Repository> repository,
      Provider<DialogService> dialogService) {
    this.context = context;
    this.repository = repository;
    this.dialogService = dialogService;
  }

  @Override
  public HomeViewModel create(SavedStateHandle handle) {
    // The handle comes from the caller, not from Dagger, and the argument order must match the
    // HomeViewModel constructor's parameter order.
    return new HomeViewModel(context.get(), repository.get(), dialogService.get(), handle);
  }
}
