package clr.rksoftware.com.autocomment.core.ads.appopen

/** Current lifecycle + eligibility context captured at the moment an event is reported. */
data class AdTelemetryContext(
    val state: AppOpenAdState,
    val processStarted: Boolean,
    val activity: ActivityInfo?,
    val isAdAvailable: Boolean,
    val isLoading: Boolean,
    val isShowing: Boolean,
    val adAgeSeconds: Long?,
)
