/*
 * Dagger factory for CommentDao. get pulls the AppDatabase from its provider and hands it to
 * DatabaseModule.provideCommentDao, which returns database.commentDao().
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.data.local.dao.CommentDao;
import clr.rksoftware.com.autocomment.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCommentDaoFactory implements Factory<CommentDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideCommentDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CommentDao get() {
    // Creating the DAO depends on the database provider, which opens or reuses the database first.
    return provideCommentDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCommentDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCommentDaoFactory(databaseProvider);
  }

  public static CommentDao provideCommentDao(AppDatabase database) {
    // checkNotNullFromProvides throws on a null DAO instead of returning it.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCommentDao(database));
  }
}
