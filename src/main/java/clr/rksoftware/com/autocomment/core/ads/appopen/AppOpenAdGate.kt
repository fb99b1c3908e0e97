/*
 * Turns one GateInput snapshot into a load or show verdict. It checks conditions in a fixed order
 * and returns the first failing one as a BlockReason. Both evaluators share isExpired, and
 * evaluateShow also uses installDelayMillis and frequencyMillis, which replace the hour-based
 * settings with fixed debug values.
 */
package clr.rksoftware.com.autocomment.core.ads.appopen

/**
 * Pure decision logic for App Open ad loading and showing.
 *
 * This object has no Android or AdMob dependencies.
 */
internal object AppOpenAdGate {

    /** Approximate AdMob App Open ad expiry window (4 hours, in milliseconds). */
    const val AD_TIMEOUT_MS = 4L * 60L * 60L * 1_000L

    /** Minimum interval between shows in debug builds. */
    const val DEBUG_FREQUENCY_MILLIS = 30_000L

    /**
     * Converts the delayHours and frequencyHours settings to milliseconds, so 2 hours gives
     * 7,200,000.
     */
    private const val MILLIS_PER_HOUR = 60L * 60L * 1_000L

    /**
     * Order matters: a disabled build, an in-flight load or a showing ad is reported before SDK,
     * consent or remote-flag problems, so the reason names the earliest blocker.
     */
    fun evaluateLoad(input: GateInput): LoadDecision {
        when {
            !input.adsEnabledInBuild -> return LoadDecision.Skip(BlockReason.ADS_DISABLED_BUILD)
            input.state == AppOpenAdState.LOADING -> return LoadDecision.Skip(BlockReason.ALREADY_LOADING)
            input.state == AppOpenAdState.SHOWING -> return LoadDecision.Skip(BlockReason.ALREADY_SHOWING)
            // An AVAILABLE ad that has expired falls through this branch, so a fresh load can
            // replace it.
            input.state == AppOpenAdState.AVAILABLE && !isExpired(input) ->
                return LoadDecision.Skip(BlockReason.AD_ALREADY_AVAILABLE)
            !input.sdkInitialized -> return LoadDecision.Skip(BlockReason.SDK_NOT_READY)
            !input.canRequestAds -> return LoadDecision.Skip(BlockReason.NO_CONSENT)
            !input.remoteFlagEnabled -> return LoadDecision.Skip(BlockReason.REMOTE_FLAG_OFF)
            // At most five load attempts per foreground.
            input.loadAttemptsThisForeground >= AppOpenBackoff.MAX_LOAD_ATTEMPTS_PER_FOREGROUND ->
                return LoadDecision.Skip(BlockReason.LOAD_ATTEMPT_LIMIT)
        }
        return LoadDecision.Load
    }

    /**
     * Build, screen and activity checks come before SDK, consent and caps, and timing checks come
     * last, so a null activity reports NO_ACTIVITY even when no ad is loaded.
     */
    fun evaluateShow(input: GateInput): ShowDecision {
        when {
            !input.adsEnabledInBuild -> return ShowDecision.Block(BlockReason.ADS_DISABLED_BUILD)
            input.state == AppOpenAdState.SHOWING -> return ShowDecision.Block(BlockReason.ALREADY_SHOWING)
            input.otherFullScreenAdBusy -> return ShowDecision.Block(BlockReason.OTHER_FULLSCREEN_AD)
            !input.processStarted -> return ShowDecision.Block(BlockReason.PROCESS_NOT_STARTED)
            input.activity == null -> return ShowDecision.Block(BlockReason.NO_ACTIVITY)
            input.activity.isDestroyed -> return ShowDecision.Block(BlockReason.ACTIVITY_DESTROYED)
            input.activity.isFinishing -> return ShowDecision.Block(BlockReason.ACTIVITY_FINISHING)
            input.activity.isAdActivity -> return ShowDecision.Block(BlockReason.ACTIVITY_IS_AD_ACTIVITY)
            !input.activity.isResumed -> return ShowDecision.Block(BlockReason.ACTIVITY_NOT_RESUMED)
            !input.sdkInitialized -> return ShowDecision.Block(BlockReason.SDK_NOT_READY)
            !input.canRequestAds -> return ShowDecision.Block(BlockReason.NO_CONSENT)
            !input.remoteFlagEnabled -> return ShowDecision.Block(BlockReason.REMOTE_FLAG_OFF)
            // Do not try to show an App Open ad more than once per foreground.
            input.showAttemptsThisForeground >= AppOpenBackoff.MAX_SHOW_ATTEMPTS_PER_FOREGROUND ->
                return ShowDecision.Block(BlockReason.SHOW_ATTEMPT_LIMIT)
            input.adLoadedAtMillis == null -> return ShowDecision.Block(BlockReason.NO_AD_LOADED)
            isExpired(input) -> return ShowDecision.Block(BlockReason.AD_EXPIRED)
            // With delayHours 1 and an install 30 minutes ago, 1,800,000 is below 3,600,000, so
            // the show is blocked; debug builds use zero delay.
            input.nowMillis - input.installTimeMillis < installDelayMillis(input) ->
                return ShowDecision.Block(BlockReason.INSTALL_DELAY)
            // In a debug build, a show 20 seconds after the last one is blocked because 20,000 is
            // below 30,000.
            input.nowMillis - input.lastShownMillis < frequencyMillis(input) ->
                return ShowDecision.Block(BlockReason.FREQUENCY_CAP)
        }
        return ShowDecision.Show
    }

    /**
     * The comparison is strictly greater than the timeout, so an ad exactly four hours old still
     * counts as fresh, and a missing load time never counts as expired.
     */
    fun isExpired(input: GateInput): Boolean {
        val loadedAt = input.adLoadedAtMillis ?: return false
        return input.nowMillis - loadedAt > AD_TIMEOUT_MS
    }

    fun installDelayMillis(input: GateInput): Long =
        if (input.isDebugBuild) 0L else input.delayHours * MILLIS_PER_HOUR

    fun frequencyMillis(input: GateInput): Long =
        if (input.isDebugBuild) DEBUG_FREQUENCY_MILLIS else input.frequencyHours * MILLIS_PER_HOUR
}
