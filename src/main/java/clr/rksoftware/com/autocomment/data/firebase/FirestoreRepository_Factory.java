/*
 * Builds a FirestoreRepository around a FirebaseFirestore taken from a Provider. Each get call
 * asks the provider again and returns a new repository. Whether the Firestore instance is shared
 * depends only on that provider.
 */
package clr.rksoftware.com.autocomment.data.firebase;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreRepository_Factory implements Factory<FirestoreRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public FirestoreRepository_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public FirestoreRepository get() {
    return newInstance(firestoreProvider.get());
  }

  /**
   * Each call wraps the provider in a new factory, and nothing is cached.
   */
  public static FirestoreRepository_Factory create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new FirestoreRepository_Factory(firestoreProvider);
  }

  public static FirestoreRepository newInstance(FirebaseFirestore firestore) {
    return new FirestoreRepository(firestore);
  }
}
