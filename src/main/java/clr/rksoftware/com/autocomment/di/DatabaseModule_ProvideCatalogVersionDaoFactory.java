/*
 * Dagger factory for CatalogVersionDao. get obtains the AppDatabase from its provider and passes
 * it to DatabaseModule.provideCatalogVersionDao, which reads the DAO off that database.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.data.local.dao.CatalogVersionDao;
import clr.rksoftware.com.autocomment.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCatalogVersionDaoFactory implements Factory<CatalogVersionDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideCatalogVersionDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CatalogVersionDao get() {
    // The database provider is queried first, so asking for this DAO also brings the database into
    // being if it does not exist yet.
    return provideCatalogVersionDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCatalogVersionDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCatalogVersionDaoFactory(databaseProvider);
  }

  public static CatalogVersionDao provideCatalogVersionDao(AppDatabase database) {
    // Throws if the database yields a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCatalogVersionDao(database));
  }
}
