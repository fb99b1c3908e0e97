/*
 * Dagger factory that keeps one repository provider. The create method wraps it, and get and
 * newInstance each construct a new DeletePost_AssistedFactory around it.
 */
package clr.rksoftware.com.autocomment.workmanager;

import clr.rksoftware.com.autocomment.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePost_AssistedFactory_Factory implements Factory<DeletePost_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public DeletePost_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeletePost_AssistedFactory get() {
    // Forwards the provider rather than its value, so a Repository is requested only when a worker
    // is built.
    return newInstance(repositoryProvider);
  }

  public static DeletePost_AssistedFactory_Factory create(Provider<Repository> repositoryProvider) {
    return new DeletePost_AssistedFactory_Factory(repositoryProvider);
  }

  public static DeletePost_AssistedFactory newInstance(Provider<Repository> repositoryProvider) {
    return new DeletePost_AssistedFactory(repositoryProvider);
  }
}
