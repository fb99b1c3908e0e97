package clr.rksoftware.com.autocomment.core.ads.appopen

/** Environment values attached to ad telemetry. */
data class AdTelemetryEnv(
    val appVersion: String,
    val buildType: String,
    val adSlot: String,
)
