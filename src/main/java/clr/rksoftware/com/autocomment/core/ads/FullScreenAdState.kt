package clr.rksoftware.com.autocomment.core.ads

import clr.rksoftware.com.autocomment.core.util.Clock
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Cross-format "only one fullscreen ad on-screen at a time" gate.
 *
 * Owners are stable string tokens (e.g. [OWNER_APP_OPEN]). Acquisition is
 * lock-free via CAS on an [AtomicReference]. Stale locks (> [STALE_LOCK_MS])
 * are reclaimed automatically, so an owner that never releases cannot pin
 * the gate. A release only takes effect when the caller's owner matches
 * the current holder.
 */
@Singleton
class FullScreenAdState @Inject constructor(
    private val clock: Clock,
) {

    private val holder = AtomicReference<Holder?>(null)

    private data class Holder(val owner: String, val acquiredAtMillis: Long)

    /**
     * Try to acquire the fullscreen gate. Returns `true` when [owner] now
     * holds the gate, `false` if the gate is already held and the lock
     * isn't stale. Callers should match each successful [tryAcquire] with a
     * [release].
     */
    fun tryAcquire(owner: String): Boolean {
        while (true) {
            val current = holder.get()
            // A stale holder counts as free, so a new owner can replace it without any release.
            if (current != null && !isStale(current)) return false
            // The timestamp comes from the injected clock, so staleness is measured from this
            // acquisition.
            if (holder.compareAndSet(current, Holder(owner, clock.nowMillis()))) return true
            // CAS lost a race against another acquirer; retry the whole
            // decision against the newly observed current.
        }
    }

    /**
     * Release the gate. No-op if [owner] is not the current holder.
     */
    fun release(owner: String) {
        val current = holder.get()
        if (current != null && current.owner == owner) {
            // CAS on the exact observed holder, so if another owner replaced it between get and
            // set, this release does nothing.
            holder.compareAndSet(current, null)
        }
    }

    /** True iff some owner currently holds the (non-stale) gate. */
    fun isBusy(): Boolean {
        val current = holder.get() ?: return false
        return !isStale(current)
    }

    /** Current non-stale holder, or null. */
    fun currentOwner(): String? {
        val current = holder.get() ?: return null
        return if (isStale(current)) null else current.owner
    }

    /**
     * Strictly greater: at exactly 60,000 ms the lock still holds, and at 60,001 it is stale. A
     * clock moving backward keeps it fresh.
     */
    private fun isStale(current: Holder): Boolean =
        clock.nowMillis() - current.acquiredAtMillis > STALE_LOCK_MS

    companion object {
        const val OWNER_APP_OPEN = "app_open"
        const val OWNER_INTERSTITIAL = "interstitial"
        const val OWNER_REWARDED = "rewarded"

        const val STALE_LOCK_MS = 60_000L
    }
}
