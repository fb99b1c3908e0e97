package clr.rksoftware.com.autocomment.core.ads

import android.app.Activity
import clr.rksoftware.com.autocomment.core.ads.appopen.ActivityInfo

/**
 * Abstraction over ActivityTracker.
 */
interface ActivityProvider {
    /**
     * Returns the current resumed Activity, or null if none.
     */
    fun currentActivity(): Activity?
    
    /**
     * Returns current activity info (class name, resumed status, etc.)
     */
    fun currentInfo(): ActivityInfo?
    
    /**
     * Registers a listener that will be called when an activity is resumed.
     * The listener receives the newly resumed activity.
     */
    fun addOnResumeListener(listener: (Activity) -> Unit)
}
