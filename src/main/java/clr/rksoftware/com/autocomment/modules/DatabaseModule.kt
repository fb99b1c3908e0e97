/*
 * Hilt module providing the app-wide Room database, built from the application context.
 */
package clr.rksoftware.com.autocomment.modules

import android.content.Context
import androidx.room.Room
import clr.rksoftware.com.autocomment.data.local.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Singleton
    @Provides
    fun provideAppDatabase(
        @ApplicationContext context: Context,
    ): AppDatabase {
        // With destructive fallback, a version change that has no migration drops and recreates
        // the tables, and @Singleton keeps one instance per app component.
        return Room
            .databaseBuilder(context, AppDatabase::class.java, "autocomment2023.db")
            .fallbackToDestructiveMigration()
            .build()
    }
}
