/*
 * Drives a real first start of MainActivity through its language picker and then restarts it,
 * checking both the screen and the stored choice. Two ActivityScenario launches run in sequence
 * inside one test: the first picks English and waits for Home, and the second checks that the
 * saved language skips the picker.
 */
package clr.rksoftware.com.autocomment.data

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.FreshDatabaseRule
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.appPreferences
import clr.rksoftware.com.autocomment.shown
import clr.rksoftware.com.autocomment.domain.model.Language
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * First run: the language picker (no bottom bar), English chosen, Home with the English catalog;
 * the next start opens Home directly.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class FirstRunLanguageTest {
    /**
     * Order 0 runs before the compose rule, so the database is reset before any activity starts.
     */
    @get:Rule(order = 0)
    val freshDatabase = FreshDatabaseRule()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val title = app.getString(R.string.language_selection_title)
    private val homeTab = app.getString(R.string.nav_home)

    @Test
    fun firstRunChoosesALanguageAndTheNextStartOpensHome() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // On a first run the picker title must show while the bottom bar's Home tab is absent.
            rule.waitUntil(5_000) { rule.shown(title) }
            assertFalse(rule.shown(homeTab))
            // The language must be selected before Continue is tapped.
            rule.onNodeWithText(Language.ENGLISH.nativeName).performClick()
            rule.onNodeWithText(app.getString(R.string.language_continue)).performClick()
            // A comment of the English catalog (stubs/firestore/comment_catalog/US_en.json).
            rule.waitUntil(10_000) { rule.shown("Absolutely! Glad you like it 😊") }
            // Once this English catalog text shows, the picker has been replaced by Home.
            assertFalse(rule.shown(title))
        }
        // This is checked after the first scenario closes, so the choice is read from persisted
        // preferences rather than from the screen.
        assertEquals(Language.ENGLISH, appPreferences().getSelectedLanguage())

        // A second launch with the same preferences must go straight to Home, so the picker title
        // never shows.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitUntil(5_000) { rule.shown(homeTab) }
            assertFalse(rule.shown(title))
        }
    }
}
