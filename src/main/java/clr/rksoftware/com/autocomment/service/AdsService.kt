/*
 * Keeps one interstitial ad preloaded and shows it once an action counter stored through
 * Repository passes a threshold from FirebaseService. Loading starts at construction and is
 * repeated after each show, or whenever showInt finds no ad ready, and the load callbacks fill or
 * clear mInterstitialAd. showInt reads the counter and logs it once it is past the threshold. It
 * shows the ad and resets the counter to zero only when interstitials are also enabled remotely.
 */
package clr.rksoftware.com.autocomment.service

import android.app.Activity
import android.content.Context
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.data.repository.Repository
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Singleton
class AdsService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: Repository,
    private val firebaseService: FirebaseService
) : CoroutineScope {

    var mInterstitialAd: InterstitialAd? = null

    init {
        setInterstitial()
    }

    fun setInterstitial() {
        mInterstitialAd = null
        InterstitialAd.load(
            context, context.getString(R.string.int_ads_id),
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            }
        )
    }

    suspend fun showInt(activity: Activity) {
        val setting = repository.getSettingCounter(Repository.ACTION)
        // The comparison is strictly greater: with interQty 10, a counter of 11 logs and may show,
        // while 10 does neither.
        if (setting.intValue > firebaseService.interQty) {
            firebaseService.logInt(setting.intValue)
        }
        if (setting.intValue > firebaseService.interQty && firebaseService.intersViews) {
            if (mInterstitialAd == null) {
                // No ad is ready yet, so it starts another load and leaves the counter, and the
                // next call past the threshold tries again.
                setInterstitial()
            } else {
                mInterstitialAd?.show(activity)
                setInterstitial()
                setting.intValue = 0
                repository.updateSetting(setting)
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    companion object {
        val TAG = "AdsService"
    }
}
