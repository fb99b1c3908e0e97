/*
 * Hilt object that builds a Retrofit client with Gson conversion and provides the APIService
 * implementation as a singleton.
 */
package clr.rksoftware.com.autocomment.modules

import clr.rksoftware.com.autocomment.data.remote.APIService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideAPIService(): APIService {
        // Retrofit requires the base URL to end with a slash, and relative endpoint paths resolve
        // against it.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://admin.service.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(APIService::class.java)
    }
}
