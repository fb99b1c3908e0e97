package clr.rksoftware.com.autocomment.core.ads.appopen

/**
 * All inputs the gate decision needs, passed in as one value.
 * `now`/`installTime` are epoch millis.
 */
internal data class GateInput(
    val adsEnabledInBuild: Boolean,
    val remoteFlagEnabled: Boolean,
    val canRequestAds: Boolean,
    val sdkInitialized: Boolean,
    val processStarted: Boolean,
    val activity: ActivityInfo?,
    val state: AppOpenAdState,
    val otherFullScreenAdBusy: Boolean,
    val nowMillis: Long,
    val installTimeMillis: Long,
    val lastShownMillis: Long,
    // null when no ad is loaded
    val adLoadedAtMillis: Long?,
    val delayHours: Long,
    val frequencyHours: Long,
    val loadAttemptsThisForeground: Int,
    val showAttemptsThisForeground: Int,
    val isDebugBuild: Boolean,
)
