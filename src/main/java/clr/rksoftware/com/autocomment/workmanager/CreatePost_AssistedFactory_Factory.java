/*
 * Dagger factory that keeps one repository provider. The create method wraps it, and get and
 * newInstance each build a new CreatePost_AssistedFactory around it.
 */
package clr.rksoftware.com.autocomment.workmanager;

import clr.rksoftware.com.autocomment.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePost_AssistedFactory_Factory implements Factory<CreatePost_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public CreatePost_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreatePost_AssistedFactory get() {
    // Forwards the provider itself, so no Repository is fetched until a CreatePost worker is
    // built.
    return newInstance(repositoryProvider);
  }

  public static CreatePost_AssistedFactory_Factory create(Provider<Repository> repositoryProvider) {
    return new CreatePost_AssistedFactory_Factory(repositoryProvider);
  }

  public static CreatePost_AssistedFactory newInstance(Provider<Repository> repositoryProvider) {
    return new CreatePost_AssistedFactory(repositoryProvider);
  }
}
