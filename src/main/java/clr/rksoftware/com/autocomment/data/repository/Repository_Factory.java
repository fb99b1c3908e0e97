/*
 * Builds Repository objects for Dagger from three providers: a database, a messaging component and
 * an API service. The constructor and create only store the providers and fetch nothing. get()
 * pulls one value from each provider at call time, in that order, and passes them to newInstance.
 * Each call therefore constructs a new Repository, while whether its dependencies are shared
 * depends on the providers given.
 */
package clr.rksoftware.com.autocomment.data.repository;

import clr.rksoftware.com.autocomment.data.local.db.AppDatabase;
import clr.rksoftware.com.autocomment.data.remote.APIService;
import clr.rksoftware.com.autocomment.service.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_Factory implements Factory<Repository> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<APIService> apiServiceProvider;

  public Repository_Factory(Provider<AppDatabase> databaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<APIService> apiServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Repository get() {
    // The providers are read on every call rather than once at construction, so their scoping, not
    // this class, decides whether two Repository objects share a database or API service.
    return newInstance(databaseProvider.get(), firebaseMessagingProvider.get(), apiServiceProvider.get());
  }

  public static Repository_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<APIService> apiServiceProvider) {
    return new Repository_Factory(databaseProvider, firebaseMessagingProvider, apiServiceProvider);
  }

  public static Repository newInstance(AppDatabase database, FirebaseMessaging firebaseMessaging,
      APIService apiService) {
    return new Repository(database, firebaseMessaging, apiService);
  }
}
