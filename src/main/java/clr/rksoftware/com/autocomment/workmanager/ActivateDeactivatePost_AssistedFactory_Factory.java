/*
 * Dagger factory for ActivateDeactivatePost_AssistedFactory that holds one repository provider.
 * The create method wraps that provider, and get and newInstance each return a new assisted
 * factory around it.
 */
package clr.rksoftware.com.autocomment.workmanager;

import clr.rksoftware.com.autocomment.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateDeactivatePost_AssistedFactory_Factory implements Factory<ActivateDeactivatePost_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public ActivateDeactivatePost_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivateDeactivatePost_AssistedFactory get() {
    // Passes the provider, not a Repository, so a repository is requested only when a worker is
    // created.
    return newInstance(repositoryProvider);
  }

  public static ActivateDeactivatePost_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ActivateDeactivatePost_AssistedFactory_Factory(repositoryProvider);
  }

  public static ActivateDeactivatePost_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new ActivateDeactivatePost_AssistedFactory(repositoryProvider);
  }
}
