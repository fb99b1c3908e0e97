/*
 * Creates AdsService instances for Dagger from providers of an Android Context, a Repository and a
 * FirebaseService. The constructor and create only store the three providers. get() asks each
 * provider for a value, in that order, and hands them to newInstance, which calls the AdsService
 * constructor, so every get() returns a new AdsService.
 */
package clr.rksoftware.com.autocomment.service;

import android.content.Context;

import clr.rksoftware.com.autocomment.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsService_Factory implements Factory<AdsService> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  public AdsService_Factory(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider, Provider<FirebaseService> firebaseServiceProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  @Override
  public AdsService get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), firebaseServiceProvider.get());
  }

  public static AdsService_Factory create(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider, Provider<FirebaseService> firebaseServiceProvider) {
    return new AdsService_Factory(contextProvider, repositoryProvider, firebaseServiceProvider);
  }

  /**
   * Lets code that already holds the three dependencies build an AdsService without any providers;
   * get() also routes through it.
   */
  public static AdsService newInstance(Context context, Repository repository,
      FirebaseService firebaseService) {
    return new AdsService(context, repository, firebaseService);
  }
}
