package clr.rksoftware.com.autocomment.core.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import clr.rksoftware.com.autocomment.core.ads.appopen.ActivityInfo
import com.google.android.gms.ads.AdActivity
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks the current resumed Activity.
 * currentInfo() also reports whether it is an AdActivity.
 */
@Singleton
class ActivityTracker @Inject constructor() : Application.ActivityLifecycleCallbacks, ActivityProvider {

    /**
     * Weak so this singleton never keeps a paused or destroyed Activity alive; the reference is
     * cleared on pause or destroy.
     */
    private var resumedRef: WeakReference<Activity>? = null
    /**
     * Copy-on-write, so a listener added during onActivityResumed's loop doesn't break iteration;
     * the loop runs over a snapshot.
     */
    private val resumeListeners = CopyOnWriteArrayList<(Activity) -> Unit>()

    /**
     * Returns the current resumed Activity, or null if none or destroyed/finishing.
     */
    override fun currentActivity(): Activity? {
        val activity = resumedRef?.get() ?: return null
        return if (!activity.isDestroyed && !activity.isFinishing) {
            activity
        } else {
            null
        }
    }

    /**
     * Returns information about the current activity.
     */
    override fun currentInfo(): ActivityInfo? {
        val activity = resumedRef?.get() ?: return null
        // Unlike currentActivity(), this still reports a finishing or destroyed activity; the
        // resumed flag is always true.
        return ActivityInfo(
            activity.javaClass.simpleName,
            true,
            activity.isFinishing,
            activity.isDestroyed,
            activity is AdActivity
        )
    }
    
    /**
     * Registers a listener that will be called when an activity is resumed.
     * The listener receives the newly resumed activity.
     */
    override fun addOnResumeListener(listener: (Activity) -> Unit) {
        resumeListeners.add(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    
    override fun onActivityStarted(activity: Activity) {}
    
    override fun onActivityResumed(activity: Activity) {
        // Set before notifying, so a listener calling currentActivity() sees the newly resumed
        // activity.
        resumedRef = WeakReference(activity)
        // Notify all registered listeners
        resumeListeners.forEach { listener ->
            listener(activity)
        }
    }
    
    override fun onActivityPaused(activity: Activity) {
        if (resumedRef?.get() === activity) {
            resumedRef = null
        }
    }
    
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    
    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: a late destroy of an older activity must not clear the reference to the
        // newer one.
        if (resumedRef?.get() === activity) {
            resumedRef = null
        }
    }
}
