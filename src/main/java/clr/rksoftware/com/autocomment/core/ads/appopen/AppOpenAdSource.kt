package clr.rksoftware.com.autocomment.core.ads.appopen

/** Loader port: asks the source to fetch an App Open ad for the given unit ID. */
interface AppOpenAdSource {
    /**
     * Results come back through listener rather than a return value.
     */
    fun load(adUnitId: String, listener: AppOpenAdLoadListener)
}
