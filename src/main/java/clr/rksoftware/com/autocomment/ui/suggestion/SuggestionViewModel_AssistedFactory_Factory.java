/*
 * Dagger factory that yields SuggestionViewModel_AssistedFactory objects from a repository
 * provider and a context provider. Both get and the static newInstance construct a fresh object on
 * each call, while create bundles the two providers into this factory.
 */
package clr.rksoftware.com.autocomment.ui.suggestion;

import android.content.Context;

import clr.rksoftware.com.autocomment.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionViewModel_AssistedFactory_Factory implements Factory<SuggestionViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public SuggestionViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SuggestionViewModel_AssistedFactory get() {
    // Hands over the providers rather than their values, so no Repository or Context is fetched
    // until a view model is actually created.
    return newInstance(repositoryProvider, contextProvider);
  }

  public static SuggestionViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new SuggestionViewModel_AssistedFactory_Factory(repositoryProvider, contextProvider);
  }

  public static SuggestionViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new SuggestionViewModel_AssistedFactory(repositoryProvider, contextProvider);
  }
}
