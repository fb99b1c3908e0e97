/*
 * Gates an AI feature. When a free use remains, it is consumed and access is granted at once.
 * Otherwise access depends on the user earning the reward from a rewarded ad loaded and shown
 * through AdManager. A failed load, a missing activity, a failed show, or closing the ad without
 * the reward each call onDenied with the matching GateMessages text.
 */
package clr.rksoftware.com.autocomment.core.ai

import android.app.Activity

import clr.rksoftware.com.autocomment.core.ads.AdManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AiGateManager @Inject constructor(
    private val usage: AiUsageManager,
    private val adManager: AdManager
) {

    data class GateMessages(
        val watchFull: String,
        val errorShow: String,
        val errorLoad: String
    )

    fun remainingFreeUses(): Int = usage.remainingFreeUses()

    /**
     * Concede acceso si hay cuota gratis (la consume) o si el usuario completa la rewarded.
     */
    fun requestAccess(
        activity: Activity?,
        messages: GateMessages,
        onGranted: () -> Unit,
        onDenied: (String) -> Unit
    ) {
        /**
         * The quota is consumed before onGranted runs, so a free grant costs one use whatever the
         * caller then does.
         */
        if (usage.hasFreeUse()) {
            usage.consumeFreeUse()
            onGranted()
            return
        }

        adManager.loadRewardedAd(
            onAdLoaded = {
                if (activity == null) {
                    onDenied(messages.errorShow)
                } else {
                    // Set by the reward callback, so that the later dismissal does not deny access
                    // that was already granted.
                    var rewarded = false
                    adManager.showRewardedAd(
                        activity = activity,
                        onUserEarnedReward = { _ ->
                            rewarded = true
                            onGranted()
                        },
                        onAdDismissed = {
                            if (!rewarded) onDenied(messages.watchFull)
                        },
                        onAdFailedToShow = { onDenied(messages.errorShow) }
                    )
                }
            },
            onAdFailedToLoad = { onDenied(messages.errorLoad) }
        )
    }
}
