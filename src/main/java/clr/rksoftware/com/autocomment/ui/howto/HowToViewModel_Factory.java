/*
 * Builds HowToViewModel objects for Dagger from a single FirebaseService provider. get() asks the
 * stored provider for a service and passes it to the static newInstance, which calls the
 * constructor.
 */
package clr.rksoftware.com.autocomment.ui.howto;

import clr.rksoftware.com.autocomment.service.FirebaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HowToViewModel_Factory implements Factory<HowToViewModel> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  public HowToViewModel_Factory(Provider<FirebaseService> firebaseServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  @Override
  public HowToViewModel get() {
    // The provider is asked again on every call, so whether separate view models share one
    // FirebaseService depends on the provider given to create().
    return newInstance(firebaseServiceProvider.get());
  }

  public static HowToViewModel_Factory create(Provider<FirebaseService> firebaseServiceProvider) {
    return new HowToViewModel_Factory(firebaseServiceProvider);
  }

  /**
   * This is static, so tests or other code holding a FirebaseService can construct the view model
   * directly.
   */
  public static HowToViewModel newInstance(FirebaseService firebaseService) {
    return new HowToViewModel(firebaseService);
  }
}
