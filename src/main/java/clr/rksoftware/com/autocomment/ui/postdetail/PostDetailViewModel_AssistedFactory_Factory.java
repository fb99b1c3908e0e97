/*
 * Dagger factory that yields PostDetailViewModel_AssistedFactory objects from four providers.
 * create stores the providers, and get forwards them through newInstance, which can also be called
 * without a factory object. Nothing is resolved here, because the providers themselves are handed
 * on.
 */
package clr.rksoftware.com.autocomment.ui.postdetail;

import android.content.Context;

import clr.rksoftware.com.autocomment.data.repository.Repository;
import clr.rksoftware.com.autocomment.service.DialogService;
import clr.rksoftware.com.autocomment.service.FirebaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailViewModel_AssistedFactory_Factory implements Factory<PostDetailViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public PostDetailViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider, Provider<FirebaseService> firebaseServiceProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public PostDetailViewModel_AssistedFactory get() {
    // Forwards the providers unresolved, so no dependency is fetched until a view model is
    // created. Every call returns a new assisted factory instead of caching one.
    return newInstance(repositoryProvider, contextProvider, firebaseServiceProvider, dialogServiceProvider);
  }

  public static PostDetailViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new PostDetailViewModel_AssistedFactory_Factory(repositoryProvider, contextProvider, firebaseServiceProvider, dialogServiceProvider);
  }

  public static PostDetailViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<DialogService> dialogServiceProvider) {
    // Relies on the assisted factory's package-private constructor, so this class must stay in the
    // postdetail package. Parameter order repository, context, Firebase, dialog must match that
    // constructor.
    return new PostDetailViewModel_AssistedFactory(repositoryProvider, contextProvider, firebaseServiceProvider, dialogServiceProvider);
  }
}
