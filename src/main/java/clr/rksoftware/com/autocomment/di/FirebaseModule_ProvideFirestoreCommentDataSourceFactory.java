/*
 * Builds a FirestoreCommentDataSource from a FirebaseFirestore: get() resolves firestoreProvider,
 * then FirebaseModule wraps that instance in a new FirestoreCommentDataSource. So this factory
 * depends on the Firestore binding, and each call into the module constructs a fresh data source
 * object around it.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.data.remote.firestore.FirestoreCommentDataSource;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirestoreCommentDataSourceFactory implements Factory<FirestoreCommentDataSource> {
  /**
   * Not dereferenced until get(), so Firestore is not touched when the factory is made.
   */
  private final Provider<FirebaseFirestore> firestoreProvider;

  public FirebaseModule_ProvideFirestoreCommentDataSourceFactory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public FirestoreCommentDataSource get() {
    return provideFirestoreCommentDataSource(firestoreProvider.get());
  }

  public static FirebaseModule_ProvideFirestoreCommentDataSourceFactory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new FirebaseModule_ProvideFirestoreCommentDataSourceFactory(firestoreProvider);
  }

  public static FirestoreCommentDataSource provideFirestoreCommentDataSource(FirebaseFirestore firestore) {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirestoreCommentDataSource(firestore));
  }
}
