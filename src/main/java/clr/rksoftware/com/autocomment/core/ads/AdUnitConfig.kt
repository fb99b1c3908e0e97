/*
 * Names each ad placement's pair of ad unit IDs. AdManager.getAdUnitId picks the test or
 * production entry by AdEnvironment, so adding a placement means adding one AdUnitIds value here.
 */
package clr.rksoftware.com.autocomment.core.ads

object AdUnitConfig {
    val BANNER_MAIN = AdUnitIds(
        test = "ca-app-pub-3940256099942544/6300978111",
        production = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
    )
    /**
     * Read by loadInterstitialAd for every interstitial type.
     */
    val INTERSTITIAL_GENERAL = AdUnitIds(
        test = "ca-app-pub-3940256099942544/1033173712",
        production = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
    )
    /**
     * Read by loadRewardedAd.
     */
    val REWARDED_VIDEO = AdUnitIds(
        test = "ca-app-pub-3940256099942544/5224354917",
        production = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
    )
    /**
     * NATIVE_ADVANCED, NATIVE_HOME and NATIVE_IDEAS share one test ID and differ only in
     * production.
     */
    val NATIVE_ADVANCED = AdUnitIds(
        test = "ca-app-pub-3940256099942544/2247696110",
        production = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
    )
    val NATIVE_HOME = AdUnitIds(
        test = "ca-app-pub-3940256099942544/2247696110",
        production = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
    )
    val NATIVE_IDEAS = AdUnitIds(
        test = "ca-app-pub-3940256099942544/2247696110",
        production = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
    )
    val APP_OPEN = AdUnitIds(
        test = "ca-app-pub-3940256099942544/9257395921",
        production = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
    )
}
