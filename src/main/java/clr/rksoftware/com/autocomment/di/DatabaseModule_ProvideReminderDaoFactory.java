/*
 * Hands out a ReminderDao: get() takes the current AppDatabase from databaseProvider and passes it
 * to the static provideReminderDao, which calls DatabaseModule. The static method can also be
 * called directly with a database already in hand.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.data.local.dao.ReminderDao;
import clr.rksoftware.com.autocomment.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideReminderDaoFactory implements Factory<ReminderDao> {
  /**
   * Resolved on each get() rather than at construction.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideReminderDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReminderDao get() {
    return provideReminderDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideReminderDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideReminderDaoFactory(databaseProvider);
  }

  public static ReminderDao provideReminderDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideReminderDao(database));
  }
}
