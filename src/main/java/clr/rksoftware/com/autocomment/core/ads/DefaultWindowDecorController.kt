/*
 * Implements WindowDecorController by passing the flag to WindowCompat for the given activity's
 * window; true keeps content inside the system bars, false draws edge-to-edge.
 */
package clr.rksoftware.com.autocomment.core.ads

import android.app.Activity
import androidx.core.view.WindowCompat

class DefaultWindowDecorController : WindowDecorController {
    override fun setDecorFitsSystemWindows(activity: Activity, fits: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, fits)
    }
}
