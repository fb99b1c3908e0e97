/*
 * Lets callers read a loaded app-open ad's response details, attach show and paid listeners, and
 * show it on an activity.
 */
package clr.rksoftware.com.autocomment.core.ads.appopen

import android.app.Activity

/**
 * Handle to an already-loaded app-open ad.
 */
interface LoadedAppOpenAd {
    val adUnitId: String
    val responseIdPresent: Boolean
    val mediationAdapter: String?
    val adSourceName: String?
    fun setCallback(callback: AppOpenAdShowCallback)
    fun setOnPaidListener(listener: (AdPaidEvent) -> Unit)
    fun show(activity: Activity)
}
