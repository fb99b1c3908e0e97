/*
 * Supplies a RecentCopyDao by taking an AppDatabase from its provider and handing it to
 * DatabaseModule.provideRecentCopyDao. Nothing is cached here, so each get() reaches the database
 * provider and the module again.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.data.local.dao.RecentCopyDao;
import clr.rksoftware.com.autocomment.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRecentCopyDaoFactory implements Factory<RecentCopyDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideRecentCopyDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentCopyDao get() {
    return provideRecentCopyDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideRecentCopyDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRecentCopyDaoFactory(databaseProvider);
  }

  public static RecentCopyDao provideRecentCopyDao(AppDatabase database) {
    // Throws NullPointerException if the module returns null, so no consumer receives a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRecentCopyDao(database));
  }
}
