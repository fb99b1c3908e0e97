/*
 * Checks that Settings changes the language only after a confirm dialog, and that a confirmed
 * change stores the English code and brings the English catalog to Home. The app starts in Spanish
 * through ChosenLanguageRule. The test first cancels the dialog to show nothing is stored, then
 * confirms it, waits for the preferences, for the Settings label and for an English comment uid,
 * and finally checks Home's popular comments.
 */
package clr.rksoftware.com.autocomment.saved

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.ChosenLanguageRule
import clr.rksoftware.com.autocomment.FreshDatabaseRule
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.appPreferences
import clr.rksoftware.com.autocomment.commentDao
import clr.rksoftware.com.autocomment.domain.model.Language
import clr.rksoftware.com.autocomment.isTab
import clr.rksoftware.com.autocomment.shown
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Settings: the language changes only through the confirm dialog, then the catalog re-syncs. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SettingsLanguageTest {
    @get:Rule(order = 0)
    val freshDatabase = FreshDatabaseRule()

    /**
     * Spanish is preset so that choosing English is a real change.
     */
    @get:Rule(order = 1)
    val language = ChosenLanguageRule(Language.SPANISH)

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun str(id: Int) = rule.activity.getString(id)

    /**
     * Tapping a language only opens the change dialog; nothing is stored until the dialog is
     * confirmed.
     */
    private fun chooseEnglish() {
        rule.onNodeWithText(Language.ENGLISH.nativeName).performClick()
        rule.waitUntil(5_000) { rule.shown(str(R.string.settings_language_change_title)) }
    }

    @Test
    fun changeLanguage_confirmSavesItAndSwitchesTheCatalog() {
        // The Spanish catalog must finish syncing first, or its sync could overlap the language
        // switch.
        rule.waitUntil(10_000) { runBlocking { commentDao().getPopularCommentsLimit(5).first() }.size == 5 }
        rule.onNode(hasText(str(R.string.nav_settings)) and isTab).performClick()
        rule.waitUntil(5_000) { rule.shown(Language.SPANISH.nativeName) }

        // Cancel keeps the language.
        rule.onNodeWithText(str(R.string.settings_language_change)).performClick()
        chooseEnglish()
        rule.onNodeWithText(str(R.string.settings_language_cancel)).performClick()
        rule.waitForIdle()
        // After cancel, the stored code must still be Spanish.
        assertEquals(Language.SPANISH.code, appPreferences().getSelectedLanguageCode())

        chooseEnglish()
        rule.onNodeWithText(str(R.string.settings_language_confirm)).performClick()
        rule.waitUntil(5_000) { appPreferences().getSelectedLanguageCode() == Language.ENGLISH.code }
        // The Settings label must show English and no longer show Spanish.
        rule.waitUntil(5_000) { rule.shown(Language.ENGLISH.nativeName) && !rule.shown(Language.SPANISH.nativeName) }

        // The English catalog is synced, and Home shows its comments.
        rule.waitUntil(10_000) { runBlocking { commentDao().findByUid("en-001") } != null }
        rule.onNode(hasText(str(R.string.nav_home)) and isTab).performClick()
        // Only comments whose uid starts with "en-" are expected on Home.
        val english = runBlocking { commentDao().getPopularCommentsLimit(5).first() }.filter { it.uid.startsWith("en-") }
        rule.waitUntil(5_000) { english.isNotEmpty() && english.all { rule.shown(it.text) } }
    }
}
