package clr.rksoftware.com.autocomment.core.util

/**
 * Abstraction over Handler-style post/removeCallbacks, keyed by a token.
 */
interface AdScheduler {
    /**
     * A token names one pending block; cancel takes the same token to drop it.
     */
    fun postDelayed(token: Any, delayMillis: Long, block: () -> Unit)
    fun cancel(token: Any)
}
