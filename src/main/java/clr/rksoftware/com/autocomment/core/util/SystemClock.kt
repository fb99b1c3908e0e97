package clr.rksoftware.com.autocomment.core.util

/** Production [Clock] backed by the wall clock. */
class SystemClock : Clock {
    /**
     * Wall-clock time, so it jumps if the device clock is changed.
     */
    override fun nowMillis(): Long = System.currentTimeMillis()
}
