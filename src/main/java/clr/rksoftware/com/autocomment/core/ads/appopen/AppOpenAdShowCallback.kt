package clr.rksoftware.com.autocomment.core.ads.appopen

/** Lifecycle callbacks for showing an App Open ad. */
interface AppOpenAdShowCallback {
    /**
     * Called when the ad is displayed; failures use onFailedToShow instead.
     */
    fun onShowed()
    fun onFailedToShow(failure: AdShowFailure)
    fun onDismissed()
    fun onImpression()
    fun onClicked()
}
