package clr.rksoftware.com.autocomment.core.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Permission handler for runtime permissions
 */
@Singleton
class PermissionHandler @Inject constructor(
    @ApplicationContext private val context: Context
) {
    
    /**
     * Check if a permission is granted
     */
    fun isPermissionGranted(permission: String): Boolean {
        // Any result other than PERMISSION_GRANTED counts as not granted. The application context
        // is used, so no activity is needed to check.
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }
    
    /**
     * Check multiple permissions
     */
    fun arePermissionsGranted(vararg permissions: String): Boolean {
        // With no arguments, all() returns true, so an empty call reports everything as granted.
        return permissions.all { isPermissionGranted(it) }
    }
    
    /**
     * Request a single permission
     */
    fun requestPermission(
        activity: ComponentActivity,
        permission: String,
        onResult: (Boolean) -> Unit
    ) {
        // A new launcher is registered on every call. The Activity Result API only accepts
        // registration before the activity reaches STARTED, and throws after that.
        val launcher = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onResult(isGranted)
        }
        // The result comes back later through the callback, not as a return value.
        launcher.launch(permission)
    }
    
    /**
     * Request multiple permissions
     */
    fun requestMultiplePermissions(
        activity: ComponentActivity,
        permissions: Array<String>,
        onResult: (Map<String, Boolean>) -> Unit
    ) {
        // The result map is keyed by permission name, with true for each permission that was
        // granted.
        val launcher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            onResult(results)
        }
        launcher.launch(permissions)
    }
}
