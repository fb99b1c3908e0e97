/*
 * Immutable settings for app-open ads: ad unit id, label and build flags.
 */
package clr.rksoftware.com.autocomment.core.ads

data class AppOpenAdManagerConfig(
        val adUnitId: String,
        val adUnitLabel: String,
        val adsEnabledInBuild: Boolean,
        val isDebugBuild: Boolean,
)
