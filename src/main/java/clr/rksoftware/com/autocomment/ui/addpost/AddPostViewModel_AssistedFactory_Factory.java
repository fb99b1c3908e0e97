/*
 * Supplies AddPostViewModel_AssistedFactory to Dagger. It holds the four providers the factory
 * needs and hands them over as providers rather than as resolved values. As a result, no
 * Repository, Context, FirebaseService or DialogService is created when the factory is built. They
 * are created only when the factory later builds a view model.
 */
package clr.rksoftware.com.autocomment.ui.addpost;

import android.content.Context;

import clr.rksoftware.com.autocomment.data.repository.Repository;
import clr.rksoftware.com.autocomment.service.DialogService;
import clr.rksoftware.com.autocomment.service.FirebaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPostViewModel_AssistedFactory_Factory implements Factory<AddPostViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public AddPostViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider, Provider<FirebaseService> firebaseServiceProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public AddPostViewModel_AssistedFactory get() {
    // The providers themselves are passed on, so this get() resolves none of the dependencies.
    return newInstance(repositoryProvider, contextProvider, firebaseServiceProvider, dialogServiceProvider);
  }

  public static AddPostViewModel_AssistedFactory_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider, Provider<FirebaseService> firebaseServiceProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new AddPostViewModel_AssistedFactory_Factory(repositoryProvider, contextProvider, firebaseServiceProvider, dialogServiceProvider);
  }

  // Calls the factory's package-private constructor, which is reachable because both classes share
  // this package.
  public static AddPostViewModel_AssistedFactory newInstance(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider, Provider<FirebaseService> firebaseServiceProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new AddPostViewModel_AssistedFactory(repositoryProvider, contextProvider, firebaseServiceProvider, dialogServiceProvider);
  }
}
