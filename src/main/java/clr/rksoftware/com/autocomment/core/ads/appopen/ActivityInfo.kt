package clr.rksoftware.com.autocomment.core.ads.appopen

/** Testable snapshot of an activity's lifecycle state. */
data class ActivityInfo(
        val simpleName: String,
        val isResumed: Boolean,
        val isFinishing: Boolean,
        val isDestroyed: Boolean,
        val isAdActivity: Boolean,
)
