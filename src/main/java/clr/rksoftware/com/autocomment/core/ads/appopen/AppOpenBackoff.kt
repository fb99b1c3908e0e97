package clr.rksoftware.com.autocomment.core.ads.appopen

/**
 * Pure backoff math for the App Open retry loop.
 */
object AppOpenBackoff {
    const val BASE_DELAY_MS = 2_000L
    const val MAX_DELAY_MS = 32_000L
    const val MAX_LOAD_ATTEMPTS_PER_FOREGROUND = 5
    const val MAX_SHOW_ATTEMPTS_PER_FOREGROUND = 1

    /**
     * @param attempt attempt number; values of 1 or less give the base delay,
     * each further attempt doubles it.
     * @return delay in milliseconds, capped at 32 seconds.
     */
    fun delayForAttempt(attempt: Int): Long {
        if (attempt <= 1) return BASE_DELAY_MS
        // Attempt 2 gives 4,000 ms, 3 gives 8,000, and 5 gives 32,000, with later attempts capped.
        // Limiting the shift to 20 keeps the Long shl from wrapping.
        val shifted = BASE_DELAY_MS shl (attempt - 1).coerceAtMost(20)
        return shifted.coerceAtMost(MAX_DELAY_MS)
    }
}
