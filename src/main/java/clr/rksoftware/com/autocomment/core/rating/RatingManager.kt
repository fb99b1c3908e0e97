/*
 * Decides whether to show the Play in-app review prompt, using a launch count and a last-request
 * record kept in SharedPreferences, and logs each outcome through AnalyticsManager.
 * incrementLaunchCount raises the count that shouldShowReviewPrompt checks. requestReview asks
 * Play for review info, launches the flow, and records the request time once that flow completes.
 * resetReviewPrompt clears all three keys, so gating starts over from zero launches.
 */
package clr.rksoftware.com.autocomment.core.rating

import android.app.Activity
import android.content.SharedPreferences
import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages app rating and review flow
 */
@Singleton
class RatingManager @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val analyticsManager: AnalyticsManager
) {
    
    /**
     * These keys are shared by the increment, the check, the mark and the reset, so renaming one
     * orphans any value already stored under the old name.
     */
    companion object {
        private const val PREF_REVIEW_REQUESTED = "review_requested"
        private const val PREF_LAST_REVIEW_REQUEST_TIME = "last_review_request_time"
        private const val PREF_APP_LAUNCH_COUNT = "app_launch_count"
        
        // Minimum days between review prompts
        private const val MIN_DAYS_BETWEEN_PROMPTS = 30
        
        // Minimum app launches before showing review prompt
        private const val MIN_LAUNCHES_BEFORE_PROMPT = 5
    }
    
    /**
     * Increment app launch count
     */
    fun incrementLaunchCount() {
        // A missing key reads as 0, so the first launch stores 1; apply() updates the in-memory
        // value at once and writes to disk later.
        val currentCount = sharedPreferences.getInt(PREF_APP_LAUNCH_COUNT, 0)
        sharedPreferences.edit().putInt(PREF_APP_LAUNCH_COUNT, currentCount + 1).apply()
    }
    
    /**
     * Request app review if conditions are met
     */
    fun requestReview(activity: Activity, onComplete: ((Boolean) -> Unit)? = null) {
        if (!shouldShowReviewPrompt()) {
            analyticsManager.logCustomEvent("review_prompt_skipped", mapOf("reason" to "frequency_limit"))
            onComplete?.invoke(false)
            return
        }
        
        val reviewManager = ReviewManagerFactory.create(activity)
        val request = reviewManager.requestReviewFlow()
        
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                
                // The request is marked whether the launch succeeded or not, so a failed launch
                // also starts the 30-day wait.
                flow.addOnCompleteListener { launch ->
                    // Mark that we've requested review
                    markReviewRequested()
                    // onComplete gets true only on this path; every skip or failure reports false.
                    if (launch.isSuccessful) {
                        analyticsManager.logCustomEvent("review_prompt_shown")
                        onComplete?.invoke(true)
                    } else {
                        analyticsManager.logError("Review flow failed to launch", "review_error")
                        onComplete?.invoke(false)
                    }
                }
            } else {
                analyticsManager.logError("Review request failed", "review_error")
                onComplete?.invoke(false)
            }
        }
    }
    
    /**
     * Check if we should show the review prompt
     */
    private fun shouldShowReviewPrompt(): Boolean {
        // Check if we've already requested a review recently
        val hasRequestedReview = sharedPreferences.getBoolean(PREF_REVIEW_REQUESTED, false)
        val lastRequestTime = sharedPreferences.getLong(PREF_LAST_REVIEW_REQUEST_TIME, 0L)
        // Integer division truncates, so 29.9 days counts as 29 and still blocks. With no stored
        // time the value is huge, but hasRequestedReview is then false anyway.
        val daysSinceLastRequest = (System.currentTimeMillis() - lastRequestTime) / (1000 * 60 * 60 * 24)
        
        // Check if user has launched app enough times
        val launchCount = sharedPreferences.getInt(PREF_APP_LAUNCH_COUNT, 0)
        
        // Example: 4 launches gives false whatever the dates are. With 5 launches and a request 10
        // days ago it gives false; 31 days ago gives true.
        return (!hasRequestedReview || daysSinceLastRequest >= MIN_DAYS_BETWEEN_PROMPTS) &&
               launchCount >= MIN_LAUNCHES_BEFORE_PROMPT
    }
    
    /**
     * Mark that we've requested a review
     */
    private fun markReviewRequested() {
        sharedPreferences.edit()
            .putBoolean(PREF_REVIEW_REQUESTED, true)
            .putLong(PREF_LAST_REVIEW_REQUEST_TIME, System.currentTimeMillis())
            .apply()
    }
    
    /**
     * Get app launch count
     */
    fun getLaunchCount(): Int {
        return sharedPreferences.getInt(PREF_APP_LAUNCH_COUNT, 0)
    }
    
    /**
     * Reset review prompt status
     */
    fun resetReviewPrompt() {
        // The launch count is cleared too, so after a reset five more incrementLaunchCount calls
        // are needed before the prompt can show.
        sharedPreferences.edit()
            .remove(PREF_REVIEW_REQUESTED)
            .remove(PREF_LAST_REVIEW_REQUEST_TIME)
            .remove(PREF_APP_LAUNCH_COUNT)
            .apply()
    }
}
