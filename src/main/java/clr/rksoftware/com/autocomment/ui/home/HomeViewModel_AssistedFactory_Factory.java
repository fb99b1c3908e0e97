/*
 * Dagger factory that makes HomeViewModel_AssistedFactory objects from three providers. create
 * only stores the providers. get hands them to newInstance, which can also be called directly
 * without a factory object.
 */
package clr.rksoftware.com.autocomment.ui.home;

import android.content.Context;

import clr.rksoftware.com.autocomment.data.repository.Repository;
import clr.rksoftware.com.autocomment.service.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public HomeViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider, Provider<DialogService> dialogServiceProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    // Passes the providers themselves instead of calling get on them, so the context, repository
    // and dialog service are not resolved until a view model is built. Each call returns a new
    // assisted factory.
    return newInstance(contextProvider, repositoryProvider, dialogServiceProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider, Provider<DialogService> dialogServiceProvider) {
    return new HomeViewModel_AssistedFactory_Factory(contextProvider, repositoryProvider, dialogServiceProvider);
  }

  public static HomeViewModel_AssistedFactory newInstance(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider, Provider<DialogService> dialogServiceProvider) {
    // Calls the package-private constructor, which is why this class must sit in the same package
    // as the assisted factory.
    return new HomeViewModel_AssistedFactory(contextProvider, repositoryProvider, dialogServiceProvider);
  }
}
