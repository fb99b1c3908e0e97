/*
 * Exposes a SavedCommentDao as a Factory: create wraps a Provider<AppDatabase>, and get() resolves
 * that database before asking DatabaseModule for the DAO. The factory holds only the provider,
 * never a database or DAO.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.data.local.dao.SavedCommentDao;
import clr.rksoftware.com.autocomment.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSavedCommentDaoFactory implements Factory<SavedCommentDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideSavedCommentDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SavedCommentDao get() {
    return provideSavedCommentDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideSavedCommentDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSavedCommentDaoFactory(databaseProvider);
  }

  public static SavedCommentDao provideSavedCommentDao(AppDatabase database) {
    // A null result from the module fails here with NullPointerException instead of being passed
    // to a consumer.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSavedCommentDao(database));
  }
}
