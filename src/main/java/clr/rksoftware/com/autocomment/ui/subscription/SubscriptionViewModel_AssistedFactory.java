/*
 * Builds SubscriptionViewModel instances that need both injected dependencies and a
 * SavedStateHandle supplied separately at each creation.
 */
package clr.rksoftware.com.autocomment.ui.subscription;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import clr.rksoftware.com.autocomment.data.repository.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SubscriptionViewModel_AssistedFactory implements
    ViewModelAssistedFactory<SubscriptionViewModel> {
  private final Provider<Repository> repository;

  private final Provider<Context> context;

  @Inject
  SubscriptionViewModel_AssistedFactory(Provider<Repository> repository,
      Provider<Context> context) {
    this.repository = repository;
    this.context = context;
  }

  @Override
  public SubscriptionViewModel create(SavedStateHandle handle) {
    // Each call reads both providers again and pairs their values with the caller's handle. The
    // providers are kept, not the values they return.
    return new SubscriptionViewModel(repository.get(), context.get(), handle);
  }
}
