package clr.rksoftware.com.autocomment.core.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Permission handler for runtime permissions
 */
@Singleton
class PermissionHandler @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /** Numbers each registration's key, so requests that overlap keep their own callbacks. */
    private val nextRequest = AtomicInteger()
    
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
        // Registered on the activity's registry, which takes a registration at any time (the
        // lifecycle-bound registerForActivityResult throws once the activity is STARTED), and
        // unregistered when the result arrives, so calls don't pile up registrations.
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activity.activityResultRegistry.register(
            "permission_${nextRequest.getAndIncrement()}",
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            launcher.unregister()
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
        // granted. Registered and unregistered as in requestPermission.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permission_${nextRequest.getAndIncrement()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher.unregister()
            onResult(results)
        }
        launcher.launch(permissions)
    }
}
