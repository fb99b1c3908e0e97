/*
 * Builds AdsViewModel objects for Dagger from a single FirebaseService provider. get() obtains a
 * service from the provider and passes it to the static newInstance, which calls the constructor.
 */
package com.norrivik.flybondi.ui.ads;

import clr.rksoftware.com.autocomment.service.FirebaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsViewModel_Factory implements Factory<AdsViewModel> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  public AdsViewModel_Factory(Provider<FirebaseService> firebaseServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  @Override
  public AdsViewModel get() {
    // The provider is queried on every call, so whether view models share a FirebaseService
    // depends on the provider passed to create().
    return newInstance(firebaseServiceProvider.get());
  }

  public static AdsViewModel_Factory create(Provider<FirebaseService> firebaseServiceProvider) {
    return new AdsViewModel_Factory(firebaseServiceProvider);
  }

  /**
   * This is static, so a caller that already has a FirebaseService can create the view model
   * directly.
   */
  public static AdsViewModel newInstance(FirebaseService firebaseService) {
    return new AdsViewModel(firebaseService);
  }
}
