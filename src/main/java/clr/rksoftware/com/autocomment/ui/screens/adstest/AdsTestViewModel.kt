package clr.rksoftware.com.autocomment.ui.screens.adstest

import android.content.Context
import androidx.lifecycle.ViewModel
import clr.rksoftware.com.autocomment.core.ads.AdManager
import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel para pantalla de prueba de ads
 */
@HiltViewModel
class AdsTestViewModel @Inject constructor(
    /**
     * AdManager para usar en componentes
     */
    val adManager: AdManager,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Muestra un Interstitial Ad
     */
    fun showInterstitialAd(context: Context) {
        // This is logged before the Activity check, so it counts taps rather than ads shown.
        analyticsManager.logUserAction("show_interstitial_test")

        // Showing the ad needs an Activity. With any other Context the call is skipped silently
        // and onAdDismissed never fires.
        if (context is android.app.Activity) {
            adManager.showInterstitialAd(
                activity = context,
                onAdDismissed = { 
                    analyticsManager.logUserAction("interstitial_closed") 
                }
            )
        }
    }
}
