package clr.rksoftware.com.autocomment.core.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Helper class for managing permissions
 */
object PermissionManager {
    
    /**
     * Check if notification permission is granted
     */
    fun hasNotificationPermission(context: Context): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU) on.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            // Notifications are enabled by default on older versions
            true
        }
    }
    
    /**
     * Get notification permission
     */
    fun getNotificationPermission(): Array<String> {
        // Below API 33 this returns an empty array, so callers have nothing to request and should
        // not launch a request.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            emptyArray()
        }
    }
    
    /**
     * Check if we should show rationale for permissions; always false
     */
    fun shouldShowRationale(context: Context): Boolean {
        return false
    }
}
