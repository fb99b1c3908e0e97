package clr.rksoftware.com.autocomment.core.ads

import android.app.Activity
import android.content.SharedPreferences
import androidx.core.view.WindowCompat
import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * CopyInterstitialManager is a singleton helper class responsible for managing
 * the display of interstitial ads based on the user's copy actions. It triggers the
 * interstitial display after 5 copy actions. The count resets after the interstitial is shown.
 *
 * It interacts with `SharedPreferences` to store the number of copy operations performed,
 * and `AdManager` to display the interstitial ad when the threshold is reached.
 */

@Singleton
class CopyInterstitialManager @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val adManager: AdManager,
    private val analyticsManager: AnalyticsManager
) {

    companion object {
        private const val COPY_THRESHOLD = 5 // Interstitial shows after 5 copies
        private const val PREF_COPY_COUNT = "copy_count_for_interstitial"
    }

    /**
     * Called when the user performs a copy action.
     * It tracks the number of copies and triggers an interstitial ad when the
     * threshold is reached.
     *
     * @param activity The current activity from which the ad should be shown.
     */
    fun onCopyAction(activity: Activity) {
        // Counts this copy before comparing, so a stored 4 plus 1 triggers the ad on the fifth
        // copy. A missing key reads as 0.
        val numberOfCopies = getCurrentCount() + 1

        // Using >= still triggers if a stored count was ever at or above the threshold.
        if (numberOfCopies >= COPY_THRESHOLD) {
            showInterstitialAndReset(activity)
        } else {
            // Only counts below the threshold are saved. On the triggering copy nothing is
            // written, so the stored value stays 4 until a callback resets it. If neither callback
            // runs, every later copy triggers again.
            saveCount(numberOfCopies)
        }
    }

    /**
     * Displays the interstitial ad and resets the copy count after the ad is closed.
     *
     * This method disables edge-to-edge mode while showing the ad and re-enables it
     * once the ad is dismissed or fails to show.
     *
     * @param activity The current activity from which the ad will be displayed.
     */
    private fun showInterstitialAndReset(activity: Activity) {
        // Decor is made to fit system windows before the ad starts. Both callbacks switch it back,
        // so a path that calls neither leaves it fitting.
        disableEdgeToEdge(activity)

        adManager.showInterstitialAd(
            activity = activity,
            adType = "interstitial_copy",
            onAdDismissed = {
                resetCount()
                adManager.preloadInterstitialAd() // Preload the next ad
                enableEdgeToEdge(activity)
            },
            onAdFailed = {
                // Even if the ad fails to show, reset the count
                resetCount()
                enableEdgeToEdge(activity)
            }
        )
    }

    /**
     * Disables edge-to-edge mode so the window decor fits the system windows while the ad is shown.
     *
     * @param activity The current activity where the ad will be displayed.
     */
    private fun disableEdgeToEdge(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
    }

    /**
     * Re-enables edge-to-edge mode once the ad has been shown.
     *
     * @param activity The current activity where edge-to-edge mode was previously disabled.
     */
    private fun enableEdgeToEdge(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }

    /**
     * Retrieves the current number of copy actions from shared preferences.
     *
     * @return The number of copy actions.
     */
    private fun getCurrentCount(): Int {
        return sharedPreferences.getInt(PREF_COPY_COUNT, 0)
    }

    /**
     * Saves the current number of copy actions to shared preferences
     * and logs it as an analytics event.
     *
     * @param count The current number of copy actions.
     */
    private fun saveCount(count: Int) {
        // apply() persists asynchronously, but the next getInt already sees the new value.
        // Analytics therefore logs only counts 1 to 4.
        sharedPreferences.edit().putInt(PREF_COPY_COUNT, count).apply()
        analyticsManager.logCustomEvent("copy_count", mapOf("count" to count.toString()))
    }

    /**
     * Resets the copy action count to zero.
     */
    private fun resetCount() {
        // Resets are not logged to analytics, unlike saveCount.
        sharedPreferences.edit().putInt(PREF_COPY_COUNT, 0).apply()
    }
}
