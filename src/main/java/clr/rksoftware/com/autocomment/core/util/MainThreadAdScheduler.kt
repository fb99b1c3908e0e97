/*
 * Runs delayed blocks on the main looper and keeps at most one pending run per token, so posting
 * the same token again replaces the earlier block.
 */
package clr.rksoftware.com.autocomment.core.util

import android.os.Handler
import android.os.Looper

/** Production [AdScheduler] backed by the main-thread [Handler]. */
class MainThreadAdScheduler : AdScheduler {
    private val handler = Handler(Looper.getMainLooper())
    private val pending = mutableMapOf<Any, Runnable>()

    override fun postDelayed(token: Any, delayMillis: Long, block: () -> Unit) {
        // Cancelling first makes a repost replace the token's pending run, not add a second one.
        cancel(token)
        val runnable = Runnable {
            // The entry is removed before block runs, so block can post the same token again
            // without that new entry being dropped.
            pending.remove(token)
            block()
        }
        pending[token] = runnable
        handler.postDelayed(runnable, delayMillis)
    }

    override fun cancel(token: Any) {
        pending.remove(token)?.let { handler.removeCallbacks(it) }
    }
}
