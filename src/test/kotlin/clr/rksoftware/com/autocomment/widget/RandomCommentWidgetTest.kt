package clr.rksoftware.com.autocomment.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.ChosenLanguageRule
import clr.rksoftware.com.autocomment.FreshDatabaseRule
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.clipboardText
import clr.rksoftware.com.autocomment.commentDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The home-screen widget over a catalog synced by the app's start: a comment on update, another on
 * refresh, copy to the clipboard with its toast; widget_empty once the database has none.
 */
@RunWith(AppTestRunner::class)
class RandomCommentWidgetTest {
    @get:Rule(order = 0)
    val freshDatabase = FreshDatabaseRule()

    @get:Rule(order = 1)
    val language = ChosenLanguageRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    /** Runs the main looper until [condition] holds (the widget reads Room off the main thread). */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("condition not met")
    }

    /** Lets a refresh in flight (Room off the main thread, then the update on it) finish. */
    private fun settle() = repeat(10) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shownText(id: Int) = widgets.getViewFor(id).findViewById<TextView>(R.id.widget_text)!!.text.toString()
    private fun click(id: Int, button: Int) = widgets.getViewFor(id).findViewById<Button>(button)!!.performClick()

    /** Starts the app once, so it syncs the chosen language's catalog; returns the comment texts. */
    private fun syncedCatalog(): List<String> {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor { runBlocking { commentDao().getAllComments().first() }.size > 1 }
        }
        return runBlocking { commentDao().getAllComments().first() }.map { it.text }
    }

    @Test
    fun showsARandomComment_refreshShowsAnother_copyCopiesIt() {
        val texts = syncedCatalog()
        val id = widgets.createWidget(RandomCommentWidgetProvider::class.java, R.layout.widget_random_comment)
        waitFor { shownText(id) in texts }

        val first = shownText(id)
        // Random may pick the same comment again, so refresh until another one shows.
        for (attempt in 1..20) {
            click(id, R.id.widget_refresh)
            settle()
            if (shownText(id) != first) break
        }
        val shown = shownText(id)
        assertTrue(shown in texts)
        assertNotEquals(first, shown)

        click(id, R.id.widget_copy)
        waitFor { clipboardText() == shown }
        assertEquals(app.getString(R.string.widget_copied_toast), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyDatabaseShowsWidgetEmpty() {
        val texts = syncedCatalog()
        val id = widgets.createWidget(RandomCommentWidgetProvider::class.java, R.layout.widget_random_comment)
        waitFor { shownText(id) in texts }

        runBlocking { commentDao().deleteAll() }
        click(id, R.id.widget_refresh)
        waitFor { shownText(id) == app.getString(R.string.widget_empty) }
    }
}
