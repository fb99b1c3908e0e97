package clr.rksoftware.com.autocomment.core.ads.appopen

/** Why an ad failed to load. */
data class AdLoadFailure(
        val code: Int,
        val domain: String,
        val message: String,
        /** Whether a response id was present with the failure. */
        val responseIdPresent: Boolean,
        /** Mediation adapter reported with the failure, or null when none. */
        val mediationAdapter: String?,
)
