/*
 * Builds a FirebaseAuthManager around a FirebaseAuth taken from a Provider. The constructor and
 * create only store the provider. The FirebaseAuth is fetched inside get, once per call, and then
 * passed to newInstance.
 */
package clr.rksoftware.com.autocomment.data.firebase;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAuthManager_Factory implements Factory<FirebaseAuthManager> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public FirebaseAuthManager_Factory(Provider<FirebaseAuth> firebaseAuthProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public FirebaseAuthManager get() {
    return newInstance(firebaseAuthProvider.get());
  }

  public static FirebaseAuthManager_Factory create(
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new FirebaseAuthManager_Factory(firebaseAuthProvider);
  }

  /**
   * Usable without a provider when a FirebaseAuth is already at hand.
   */
  public static FirebaseAuthManager newInstance(FirebaseAuth firebaseAuth) {
    return new FirebaseAuthManager(firebaseAuth);
  }
}
