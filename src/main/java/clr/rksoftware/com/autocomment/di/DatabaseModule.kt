/*
 * Exposes the app database and its five DAOs as singletons. The database comes from
 * AppDatabase.getDatabase with the application context. Each DAO provider takes that singleton
 * database as its parameter, so every DAO is taken from the same database object and is then
 * cached by its own @Singleton scope.
 */
package clr.rksoftware.com.autocomment.di

import android.content.Context
import clr.rksoftware.com.autocomment.data.local.dao.CatalogVersionDao
import clr.rksoftware.com.autocomment.data.local.dao.CommentDao
import clr.rksoftware.com.autocomment.data.local.dao.RecentCopyDao
import clr.rksoftware.com.autocomment.data.local.dao.ReminderDao
import clr.rksoftware.com.autocomment.data.local.dao.SavedCommentDao
import clr.rksoftware.com.autocomment.data.local.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        AppDatabase.getDatabase(context)

    /**
     * Dagger supplies the database from provideAppDatabase here; this pattern repeats for each DAO
     * below.
     */
    @Provides
    @Singleton
    fun provideCatalogVersionDao(database: AppDatabase): CatalogVersionDao = database.catalogVersionDao()

    @Provides
    @Singleton
    fun provideCommentDao(database: AppDatabase): CommentDao = database.commentDao()

    @Provides
    @Singleton
    fun provideRecentCopyDao(database: AppDatabase): RecentCopyDao = database.recentCopyDao()

    @Provides
    @Singleton
    fun provideReminderDao(database: AppDatabase): ReminderDao = database.reminderDao()

    @Provides
    @Singleton
    fun provideSavedCommentDao(database: AppDatabase): SavedCommentDao = database.savedCommentDao()
}
