package clr.rksoftware.com.autocomment.core.ads.appopen

/**
 * One ad-load attempt with its [id]; events reported through [once] are deduplicated
 * per event kind.
 */
class LoadAttempt(val id: String, val startedAtMillis: Long) {
    /**
     * Event names already reported. add() returns false for a repeat, so the block is skipped.
     */
    private val reported = mutableSetOf<String>()

    /** Runs [block] at most once per [event] per attempt. */
    fun once(event: String, block: () -> Unit) {
        if (reported.add(event)) block()
    }
}
