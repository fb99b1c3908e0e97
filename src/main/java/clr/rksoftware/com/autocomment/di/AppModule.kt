/*
 * Provides one SharedPreferences instance for the whole app. It is opened from the application
 * context with the file name "autocomment_prefs" in MODE_PRIVATE, so the file belongs to this app
 * alone.
 */
package clr.rksoftware.com.autocomment.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** One preferences file for the app's settings, counters and flags. */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("autocomment_prefs", Context.MODE_PRIVATE)
}
