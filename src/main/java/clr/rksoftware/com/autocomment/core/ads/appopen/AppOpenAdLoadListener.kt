/*
 * Receives the outcome of an AppOpenAdSource load as a loaded ad or a failure.
 */
package clr.rksoftware.com.autocomment.core.ads.appopen

/** Loader port listener. */
interface AppOpenAdLoadListener {
    fun onLoaded(ad: LoadedAppOpenAd)
    fun onFailed(failure: AdLoadFailure)
}
