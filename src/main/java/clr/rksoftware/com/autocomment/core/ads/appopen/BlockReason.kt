/*
 * logShowBlocked sends the lowercased constant name as block_reason, so renaming a constant
 * changes the reported value.
 */
package clr.rksoftware.com.autocomment.core.ads.appopen

/** Reasons reported with the app_open_ad_show_blocked event. */
enum class BlockReason {
    ADS_DISABLED_BUILD,
    REMOTE_FLAG_OFF,
    NO_CONSENT,
    SDK_NOT_READY,
    PROCESS_NOT_STARTED,
    NO_ACTIVITY,
    ACTIVITY_NOT_RESUMED,
    ACTIVITY_FINISHING,
    ACTIVITY_DESTROYED,
    ACTIVITY_IS_AD_ACTIVITY,
    ALREADY_SHOWING,
    OTHER_FULLSCREEN_AD,
    INSTALL_DELAY,
    FREQUENCY_CAP,
    NO_AD_LOADED,
    AD_EXPIRED,
    AD_ALREADY_AVAILABLE,
    SHOW_ATTEMPT_LIMIT,
    LOAD_ATTEMPT_LIMIT,
    ALREADY_LOADING
}
