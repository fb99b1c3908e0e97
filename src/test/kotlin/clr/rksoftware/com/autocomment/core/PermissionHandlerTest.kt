package clr.rksoftware.com.autocomment.core

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.core.permissions.PermissionHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runtime permission requests from a running (resumed) activity, e.g. from a click. */
@RunWith(AppTestRunner::class)
class PermissionHandlerTest {
    @Test
    fun requestsFromAResumedActivityDeliverTheirResults() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val handler = PermissionHandler(app)
        val results = mutableListOf<Any>()

        repeat(2) { handler.requestPermission(activity, Manifest.permission.POST_NOTIFICATIONS) { results += it } }
        handler.requestMultiplePermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)) { results += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(true, true, mapOf(Manifest.permission.POST_NOTIFICATIONS to true, Manifest.permission.CAMERA to true)),
            results
        )
    }
}
