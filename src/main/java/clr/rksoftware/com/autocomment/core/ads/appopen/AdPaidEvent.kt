package clr.rksoftware.com.autocomment.core.ads.appopen

/** A paid (revenue) event reported for an ad. */
data class AdPaidEvent(
        val valueMicros: Long,
        val currencyCode: String,
        val precisionType: Int,
        /** Name of the ad source, or null if not available. */
        val adSourceName: String?,
)
