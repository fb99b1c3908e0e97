package clr.rksoftware.com.autocomment.core.ads.appopen

/** Why an ad failed to show. */
data class AdShowFailure(
        val code: Int,
        val domain: String,
        val message: String,
) {
    /**
     * Holds the sentinel code for a show attempt that threw instead of reporting a failure.
     */
    companion object {
        /** Code used when showing the ad threw. */
        const val CODE_SHOW_THREW: Int = -1
    }
}
