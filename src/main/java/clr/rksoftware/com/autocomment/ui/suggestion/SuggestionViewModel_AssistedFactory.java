/*
 * Builds SuggestionViewModel instances that combine injected dependencies with a SavedStateHandle
 * passed in separately at each creation.
 */
package clr.rksoftware.com.autocomment.ui.suggestion;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import clr.rksoftware.com.autocomment.data.repository.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SuggestionViewModel_AssistedFactory implements
    ViewModelAssistedFactory<SuggestionViewModel> {
  private final Provider<Repository> repository;

  private final Provider<Context> context;

  @Inject
  SuggestionViewModel_AssistedFactory(Provider<Repository> repository,
      Provider<Context> context) {
    this.repository = repository;
    this.context = context;
  }

  @Override
  public SuggestionViewModel create(SavedStateHandle handle) {
    // Every call reads the repository and context providers anew and pairs their values with the
    // supplied handle. Only the providers are stored here.
    return new SuggestionViewModel(repository.get(), context.get(), handle);
  }
}
