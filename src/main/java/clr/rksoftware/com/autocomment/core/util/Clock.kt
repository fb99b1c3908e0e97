package clr.rksoftware.com.autocomment.core.util

/**
 * Abstraction over the system clock.
 */
interface Clock {
    /**
     * Milliseconds; SystemClock returns epoch time from System.currentTimeMillis.
     */
    fun nowMillis(): Long
}
