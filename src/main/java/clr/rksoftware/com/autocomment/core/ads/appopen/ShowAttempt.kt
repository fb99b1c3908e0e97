/*
 * Holds one ad show attempt's context and guards callbacks, so each named event runs its block at
 * most once and the terminal block runs once.
 */
package clr.rksoftware.com.autocomment.core.ads.appopen

class ShowAttempt(
    val id: String,
    val loadAttemptId: String,
    val adAgeSeconds: Long,
    val activityName: String,
    val mediationAdapter: String?,
    val responseIdPresent: Boolean
) {
    private val reported = mutableSetOf<String>()
    private var terminal = false

    fun once(event: String, block: () -> Unit) {
        // add returns false for a repeated event, so its block is skipped.
        if (reported.add(event)) block()
    }

    fun markTerminalOnce(block: () -> Unit) {
        if (terminal) return
        terminal = true
        block()
    }

    fun isTerminated(): Boolean = terminal
}
