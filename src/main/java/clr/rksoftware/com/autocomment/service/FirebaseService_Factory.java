/*
 * Creates FirebaseService instances for Dagger from a Context provider and a Repository provider.
 * Both providers are stored at construction. get() reads one value from each, context first, and
 * passes them to newInstance, so each call builds a fresh FirebaseService.
 */
package clr.rksoftware.com.autocomment.service;

import android.content.Context;

import clr.rksoftware.com.autocomment.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseService_Factory implements Factory<FirebaseService> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository> repositoryProvider;

  public FirebaseService_Factory(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FirebaseService get() {
    // An exception from either provider leaves get() before any FirebaseService is constructed.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static FirebaseService_Factory create(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    return new FirebaseService_Factory(contextProvider, repositoryProvider);
  }

  public static FirebaseService newInstance(Context context, Repository repository) {
    return new FirebaseService(context, repository);
  }
}
