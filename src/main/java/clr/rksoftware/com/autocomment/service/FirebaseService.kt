/*
 * Holds ad-related flags read from Firebase Remote Config and sends analytics events. Construction
 * registers the bundled XML defaults and copies values into the public fields at once. It then
 * fetches and activates remote values and copies them again only when that succeeds. Readers such
 * as AdsService may therefore see earlier values first and updated ones later.
 */
package clr.rksoftware.com.autocomment.service

import android.content.Context
import android.os.Bundle
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.data.repository.Repository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Singleton
class FirebaseService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: Repository
) : CoroutineScope {

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val BANNERS = "ac2_banner_availables"
    private val INTER = "ac2_int_availables"
    private val INTER_QTY = "ac_int_qty"
    private val VIDEO = "ac_video"

    /**
     * These initial values hold only until the first copy in init overwrites them with Remote
     * Config values.
     */
    var banner: Boolean = true
    var intersViews: Boolean = false
    var interQty: Long = 10
    var video: String = "http://www.youtube.com/watch?v=K1B9Rp1I8m4"

    init {
        remoteConfig.setDefaultsAsync(R.xml.remote_firebase_config)
        setRemoteConfigValues()
        // The fetch completes asynchronously, and on failure the fields keep the values already
        // copied.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) setRemoteConfigValues()
        }
    }

    private fun setRemoteConfigValues() {
        banner = remoteConfig.getBoolean(BANNERS)
        intersViews = remoteConfig.getBoolean(INTER)
        interQty = remoteConfig.getLong(INTER_QTY)
        video = remoteConfig.getString(VIDEO)
    }

    /**
     * A null label logs nothing; otherwise the label serves as both the screen name and the screen
     * class.
     */
    fun logScreenView(label: String?) {

        label?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, it)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, it)
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    /**
     * Reports the counter as the LEVEL parameter of a TUTORIAL_BEGIN event, stored as a string.
     */
    fun logInt(qty: Int) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.LEVEL, qty.toString())
        analytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_BEGIN, bundle)
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
