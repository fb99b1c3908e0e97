/*
 * Dagger factory that produces SubscriptionViewModel_AssistedFactory objects from a repository
 * provider and a context provider. Both get and the static newInstance construct a new object on
 * every call, while create wraps the two providers into this factory.
 */
package clr.rksoftware.com.autocomment.ui.subscription;

import android.content.Context;

import clr.rksoftware.com.autocomment.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_AssistedFactory_Factory implements Factory<SubscriptionViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public SubscriptionViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionViewModel_AssistedFactory get() {
    // Passes the providers themselves rather than their values, so no Repository or Context is
    // requested until the assisted factory builds a view model.
    return newInstance(repositoryProvider, contextProvider);
  }

  public static SubscriptionViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new SubscriptionViewModel_AssistedFactory_Factory(repositoryProvider, contextProvider);
  }

  public static SubscriptionViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new SubscriptionViewModel_AssistedFactory(repositoryProvider, contextProvider);
  }
}
