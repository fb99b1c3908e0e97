/*
 * Abstraction over setting whether an activity's window decor fits system windows.
 */
package clr.rksoftware.com.autocomment.core.ads

import android.app.Activity

interface WindowDecorController {
    fun setDecorFitsSystemWindows(activity: Activity, fits: Boolean)
}
