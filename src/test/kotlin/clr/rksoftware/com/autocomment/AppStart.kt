package clr.rksoftware.com.autocomment

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import clr.rksoftware.com.autocomment.domain.model.Language
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app the way Android does, under Robolectric (its host here): BaseApplication.onCreate,
 * then MainActivity. Prints the texts on screen and writes target/screen.png.
 * `mvn -B -o test -Dtest=AppStart` shows the first run (language selection);
 * `-Dstart.language=AR_es` (a Language code) picks that language and continues to Home.
 * Not a test: the name keeps it out of the default test run.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForIdle()
        System.getProperty("start.language")?.takeIf { it.isNotBlank() }?.let { code ->
            val language = Language.entries.first { it.code == code }
            // The picker's last rows are below the fold on this screen: scroll to the row first.
            rule.onAllNodesWithText(language.nativeName).onFirst().performScrollTo().performClick()
            rule.onNodeWithText(rule.activity.getString(R.string.language_continue)).performClick()
            rule.waitUntil(10_000) { !rule.shown(rule.activity.getString(R.string.language_continue)) }
            // Home's lists load on Room's threads, which waitForIdle does not wait for: wait until
            // the newest comment (the chosen catalog, synced before the picker closed) shows.
            rule.waitUntil(10_000) {
                runBlocking { commentDao().getPopularCommentsLimit(1).first() }.firstOrNull()?.let { rule.shown(it.text) } == true
            }
            rule.waitForIdle()
        }
        println("---- on screen ----")
        printTexts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        val png = File("target/screen.png").apply { parentFile?.mkdirs() }
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("---- screen written to ${png.absolutePath} ----")
    }

    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { println("[${it.text}]") }
        node.children.forEach { printTexts(it) }
    }
}
