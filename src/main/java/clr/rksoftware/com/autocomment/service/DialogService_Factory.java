/*
 * Builds DialogService instances for Dagger from three providers. get() resolves each provider and
 * passes the results through newInstance, which calls the constructor. create only wraps the
 * providers and resolves nothing.
 */
package clr.rksoftware.com.autocomment.service;

import clr.rksoftware.com.autocomment.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogService_Factory implements Factory<DialogService> {
  private final Provider<AdsService> adsServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<Repository> repositoryProvider;

  public DialogService_Factory(Provider<AdsService> adsServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<Repository> repositoryProvider) {
    this.adsServiceProvider = adsServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DialogService get() {
    // Each call asks all three providers again and builds a new DialogService. Whether the
    // services themselves are shared depends on how those providers are scoped.
    return newInstance(adsServiceProvider.get(), firebaseServiceProvider.get(), repositoryProvider.get());
  }

  public static DialogService_Factory create(Provider<AdsService> adsServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<Repository> repositoryProvider) {
    return new DialogService_Factory(adsServiceProvider, firebaseServiceProvider, repositoryProvider);
  }

  public static DialogService newInstance(AdsService adsService,
      FirebaseService firebaseService, Repository repository) {
    return new DialogService(adsService, firebaseService, repository);
  }
}
