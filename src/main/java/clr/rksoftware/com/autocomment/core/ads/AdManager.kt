/*
 * Loads, stores and shows interstitial and rewarded full-screen ads for the app. Each format has a
 * single nullable slot that the SDK load callbacks fill. The show methods take the ad out of its
 * slot and guard the display with a lock in FullScreenAdState that is shared across formats. Every
 * path out of a show, whether dismissed, failed or thrown, releases that lock. Interstitials also
 * pass a per-type frequency check, reload themselves when the slot is empty, and switch
 * edge-to-edge off while on screen. Revenue from each loaded ad is forwarded to AdRevenueTracker
 * through a paid-event listener.
 */
package clr.rksoftware.com.autocomment.core.ads

import android.app.Activity
import android.content.Context
import androidx.core.view.WindowCompat
import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance for the whole app, so both ad slots are shared by every caller.
 */
@Singleton
class AdManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val frequencyController: AdFrequencyController,
    private val analyticsManager: AnalyticsManager,
    private val adsInitializer: AdsInitializer,
    private val fullScreenAdState: FullScreenAdState,
    private val revenueTracker: AdRevenueTracker
) {

    /**
     * Holds the loaded interstitial waiting to be shown; null means none is ready. A newer load
     * overwrites it.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Same role as the interstitial slot, for the rewarded ad.
     */
    private var rewardedAd: RewardedAd? = null

    /**
     * Initialize Mobile Ads SDK.
     */
    fun initializeAds() {
        adsInitializer.initialize()
    }

    /**
     * Get appropriate ad unit ID based on environment
     */
    fun getAdUnitId(adUnitIds: AdUnitIds): String {
        // Read on every call, so the choice follows AdEnvironment.current() at load time; the when
        // covers both environments.
        return when (AdEnvironment.current()) {
            AdEnvironment.TEST -> adUnitIds.test
            AdEnvironment.PRODUCTION -> adUnitIds.production
        }
    }

    /**
     * Create AdRequest
     */
    fun createAdRequest(): AdRequest {
        // A fresh plain request per load, with no extras or targeting.
        return AdRequest.Builder().build()
    }

    // ============================================================================
    // INTERSTITIAL ADS
    // ============================================================================

    /**
     * Load interstitial ad
     */
    fun loadInterstitialAd(
        adType: String = "interstitial_general",
        onAdLoaded: (() -> Unit)? = null,
        onAdFailed: ((String) -> Unit)? = null
    ) {
        // The unit is always INTERSTITIAL_GENERAL whatever adType is; adType only labels analytics
        // and the revenue unit name.
        val adUnitId = getAdUnitId(AdUnitConfig.INTERSTITIAL_GENERAL)

        InterstitialAd.load(
            context,
            adUnitId,
            createAdRequest(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    // The listener is attached per ad, so revenue is reported under the adType
                    // passed to this particular load.
                    ad.setOnPaidEventListener { adValue ->
                        revenueTracker.logPaidEvent(
                            adFormat = AdRevenueTracker.FORMAT_INTERSTITIAL,
                            adUnitName = adType,
                            adSourceName = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName,
                            currencyCode = adValue.currencyCode,
                            valueMicros = adValue.valueMicros
                        )
                    }
                    analyticsManager.logCustomEvent("interstitial_loaded", mapOf("ad_type" to adType))
                    onAdLoaded?.invoke()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load also drops any ad that was already sitting in the slot.
                    interstitialAd = null
                    analyticsManager.logError("Interstitial ad failed to load: ${loadAdError.message}", "ad_load_error")
                    onAdFailed?.invoke(loadAdError.message)
                }
            }
        )
    }

    /**
     * Show interstitial ad with frequency control
     */
    fun showInterstitialAd(
        activity: Activity,
        adType: String = "interstitial_general",
        onAdShown: (() -> Unit)? = null,
        onAdDismissed: (() -> Unit)? = null,
        onAdFailed: (() -> Unit)? = null
    ) {
        // The frequency gate runs first, so a blocked call triggers no load and leaves the slot as
        // it is.
        if (!frequencyController.canShowAd(adType)) {
            val timeLeft = frequencyController.getTimeUntilNextAd(adType)
            analyticsManager.logCustomEvent(
                "interstitial_blocked_by_frequency",
                mapOf("ad_type" to adType, "time_remaining" to timeLeft.toString())
            )
            onAdFailed?.invoke()
            return
        }

        // With nothing ready, this loads and then re-enters showInterstitialAd. The second pass
        // runs the frequency check and the lock again; a load failure only reaches onAdFailed.
        if (interstitialAd == null) {
            loadInterstitialAd(adType,
                onAdLoaded = { showInterstitialAd(activity, adType, onAdShown, onAdDismissed, onAdFailed) },
                onAdFailed = { onAdFailed?.invoke() }
            )
            return
        }

        // The slot is a mutable property and cannot be smart-cast, so the ad is copied to a local
        // that the callbacks below keep.
        val ad = interstitialAd ?: return

        // Only one full-screen ad may hold the lock at a time. If the lock is taken, the ad stays
        // in its slot for a later attempt.
        if (!fullScreenAdState.tryAcquire("interstitial")) {
            onAdFailed?.invoke()
            return
        }

        // Each exit path below (dismiss, show failure, thrown exception) switches edge-to-edge
        // back on.
        disableEdgeToEdge(activity)

        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                fullScreenAdState.release("interstitial")
                // Only a dismissal counts toward frequency, so a failed show does not start the
                // waiting period.
                frequencyController.markAdShown(adType)
                analyticsManager.logCustomEvent("interstitial_dismissed", mapOf("ad_type" to adType))
                // The slot was cleared before show(); an ad preloaded meanwhile stays.
                if (interstitialAd === ad) interstitialAd = null
                enableEdgeToEdge(activity)
                onAdDismissed?.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                fullScreenAdState.release("interstitial")
                analyticsManager.logError("Interstitial failed to show: ${adError.message}", "ad_show_error")
                // Unlike dismissal, this clears the slot unconditionally, including any ad loaded
                // after show began.
                interstitialAd = null
                enableEdgeToEdge(activity)
                onAdFailed?.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                analyticsManager.logCustomEvent("interstitial_shown", mapOf("ad_type" to adType))
                // onAdShown fires only here, once the SDK reports the ad on screen.
                onAdShown?.invoke()
            }
        }

        // The slot is emptied before show so isInterstitialAdReady reports false and
        // preloadInterstitialAd can fetch a replacement while this ad is showing.
        interstitialAd = null
        try {
            ad.show(activity)
        } catch (e: Throwable) {
            fullScreenAdState.release("interstitial")
            enableEdgeToEdge(activity)
            analyticsManager.logError("Interstitial show threw", "ad_show_error")
            onAdFailed?.invoke()
        }
    }

    /**
     * Check if interstitial ad is ready
     */
    fun isInterstitialAdReady(): Boolean = interstitialAd != null

    /**
     * Preload the next interstitial ad
     */
    fun preloadInterstitialAd() {
        // Uses loadInterstitialAd's default adType, so paid events from preloaded ads are labelled
        // "interstitial_general".
        if (!isInterstitialAdReady()) {
            loadInterstitialAd()
        }
    }

    // ============================================================================
    // REWARDED ADS
    // ============================================================================

    /**
     * Load rewarded video ad
     */
    fun loadRewardedAd(
        onAdLoaded: () -> Unit = {},
        onAdFailedToLoad: (LoadAdError) -> Unit = {}
    ) {
        // Unlike interstitials, there is no frequency check and no automatic load on show.
        val adUnitId = getAdUnitId(AdUnitConfig.REWARDED_VIDEO)

        RewardedAd.load(
            context,
            adUnitId,
            createAdRequest(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    ad.setOnPaidEventListener { adValue ->
                        revenueTracker.logPaidEvent(
                            adFormat = AdRevenueTracker.FORMAT_REWARDED,
                            adUnitName = "rewarded_video",
                            adSourceName = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName,
                            currencyCode = adValue.currencyCode,
                            valueMicros = adValue.valueMicros
                        )
                    }
                    analyticsManager.logCustomEvent("rewarded_loaded")
                    onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    rewardedAd = null
                    analyticsManager.logError("Rewarded ad failed to load: ${loadAdError.message}", "ad_load_error")
                    // The whole LoadAdError is passed to the caller, whereas the interstitial path
                    // passes only its message.
                    onAdFailedToLoad(loadAdError)
                }
            }
        )
    }

    /**
     * Show rewarded video ad
     */
    fun showRewardedAd(
        activity: Activity,
        onUserEarnedReward: (Int) -> Unit,
        onAdDismissed: () -> Unit = {},
        onAdFailedToShow: () -> Unit = {}
    ) {
        // A missing ad fails at once; callers are expected to have called loadRewardedAd or
        // preloadRewardedAd beforehand.
        val ad = rewardedAd
        if (ad == null) {
            analyticsManager.logError("Rewarded ad not loaded when trying to show", "ad_show_error")
            onAdFailedToShow()
            return
        }

        // Same shared lock under the "rewarded" key; edge-to-edge is not toggled for this format.
        if (!fullScreenAdState.tryAcquire("rewarded")) {
            onAdFailedToShow()
            return
        }

        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                fullScreenAdState.release("rewarded")
                analyticsManager.logCustomEvent("rewarded_dismissed")
                // Clears the slot only if it still holds this ad, so an ad preloaded during
                // playback survives.
                if (rewardedAd === ad) rewardedAd = null
                onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                fullScreenAdState.release("rewarded")
                analyticsManager.logError("Rewarded failed to show: ${adError.message}", "ad_show_error")
                rewardedAd = null
                onAdFailedToShow()
            }

            override fun onAdShowedFullScreenContent() {
                // No caller callback exists for the shown event; only analytics records it.
                analyticsManager.logCustomEvent("rewarded_shown")
            }
        }

        // Emptied before show, as for interstitials, so a preload can refill the slot.
        rewardedAd = null
        try {
            ad.show(activity) { reward ->
                analyticsManager.logCustomEvent("rewarded_earned")
                // Only the reward amount reaches the caller; the reward type is not passed on.
                onUserEarnedReward(reward.amount)
            }
        } catch (e: Throwable) {
            // On a thrown exception the lock is freed and the caller is told of the failure. The
            // ad is not kept.
            fullScreenAdState.release("rewarded")
            analyticsManager.logError("Rewarded show threw", "ad_show_error")
            onAdFailedToShow()
        }
    }

    /**
     * Check if rewarded ad is ready
     */
    fun isRewardedAdReady(): Boolean = rewardedAd != null

    /**
     * Preload rewarded ad
     */
    fun preloadRewardedAd() {
        if (!isRewardedAdReady()) {
            loadRewardedAd()
        }
    }

    // ============================================================================
    // EDGE-TO-EDGE LIFECYCLE MANAGEMENT
    // ============================================================================

    /**
     * Disable edge-to-edge before showing ad
     */
    private fun disableEdgeToEdge(activity: Activity) {
        // True makes the decor view fit the system windows, so the ad is laid out inside the
        // system bars.
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
    }

    /**
     * Re-enable edge-to-edge after ad is dismissed
     */
    private fun enableEdgeToEdge(activity: Activity) {
        // False lets content draw behind the system bars again.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
