/*
 * Supplies WorkManager with a configuration that uses the Hilt-injected worker factory, so workers
 * it creates can receive injected dependencies.
 */
package clr.rksoftware.com.autocomment

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), Configuration.Provider {

        /**
         * This is a lateinit property, so reading it before injection throws
         * UninitializedPropertyAccessException.
         */
        @Inject
        lateinit var workerFactory: HiltWorkerFactory

        override fun getWorkManagerConfiguration(): Configuration {
            return Configuration.Builder()
                    .setWorkerFactory(workerFactory)
                    .build()
        }
}
