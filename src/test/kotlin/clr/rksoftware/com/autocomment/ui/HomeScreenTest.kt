/*
 * Checks Home and the bottom bar against what the catalog sync writes to Room. The rules run
 * outermost first: the chosen language, then a fresh database, then the launched MainActivity.
 * Each test therefore starts on an empty database that the app itself fills. The first test reads
 * the expected comments and categories from commentDao and waits for the screen to show them
 * before copying, saving and opening a category. The second test walks every tab.
 */
package clr.rksoftware.com.autocomment.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.ChosenLanguageRule
import clr.rksoftware.com.autocomment.FreshDatabaseRule
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.clipboardText
import clr.rksoftware.com.autocomment.commentDao
import clr.rksoftware.com.autocomment.isTab
import clr.rksoftware.com.autocomment.onCard
import clr.rksoftware.com.autocomment.shown
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Home with the Spanish catalog synced: newest comments and categories, copy (clipboard + recent
 * copies), save, a category opening Ideas filtered, and the bottom bar.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class HomeScreenTest {
    @get:Rule(order = 0)
    val language = ChosenLanguageRule()

    @get:Rule(order = 1)
    val freshDatabase = FreshDatabaseRule()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Needs the activity launched by the rule, so it can only be called inside a test.
     */
    private fun str(id: Int) = rule.activity.getString(id)

    @Test
    fun homeShowsCatalog_copiesSavesAndOpensACategory() {
        // A limit of 5 returns five rows only once the sync has stored at least five comments, so
        // this waits for the catalog before reading it.
        rule.waitUntil(10_000) { runBlocking { commentDao().getPopularCommentsLimit(5).first() }.size == 5 }
        val newest = runBlocking { commentDao().getPopularCommentsLimit(5).first() }
        val categories = runBlocking { commentDao().getDistinctCategories().first() }
        rule.waitUntil(5_000) { newest.all { rule.shown(it.text) } && categories.all { rule.shown(it) } }

        // Copy: clipboard, then the text shows again among the recent copies.
        val first = newest.first()
        rule.onCard(first.text, hasText(str(R.string.btn_copy)) and hasClickAction()).performClick()
        rule.waitUntil(5_000) { rule.shown(str(R.string.home_recent_copy)) }
        assertEquals(first.text, clipboardText())
        // After copying, two nodes carry the text: the card and its entry among the recent copies.
        assertEquals(2, rule.onAllNodesWithText(first.text).fetchSemanticsNodes().size)

        // Save: the card now offers "unsave".
        rule.onCard(first.text, hasContentDescription(str(R.string.cd_save))).performClick()
        rule.waitUntil(5_000) {
            rule.onAllNodes(hasContentDescription(str(R.string.cd_unsave))).fetchSemanticsNodes().isNotEmpty()
        }

        // A category chip opens Ideas with that category selected and only its comments.
        val category = categories.first { it != first.category }
        val ofCategory = runBlocking { commentDao().getCommentsByCategory(category).first() }
        rule.onNode(hasText(category) and hasClickAction()).performClick()
        rule.waitUntil(5_000) { ofCategory.all { rule.shown(it.text) } }
        // Lets the selection state settle before the selected chip and tab are checked.
        rule.waitForIdle()
        rule.onNode(hasText(category) and isSelected()).assertExists()
        rule.onNode(hasText(str(R.string.nav_ideas)) and isTab and isSelected()).assertExists()
        assertFalse(rule.shown(first.text))
    }

    @Test
    fun bottomBarOpensEachTabAndMarksIt() {
        // Each tab label is paired with a check that its screen is up. Ideas is recognised by a
        // "Search" description, a literal rather than a resource. Home comes last, so the loop
        // ends where it began.
        val tabs = listOf(
            R.string.nav_ideas to { rule.onAllNodes(hasContentDescription("Search")).fetchSemanticsNodes().isNotEmpty() },
            R.string.nav_generate to { rule.shown(str(R.string.generate_title)) },
            R.string.nav_saved to { rule.shown(str(R.string.tab_favorites)) },
            R.string.nav_settings to { rule.shown(str(R.string.settings_title)) },
            R.string.nav_home to { rule.shown(str(R.string.home_hero_title)) },
        )
        rule.waitUntil(5_000) { rule.shown(str(R.string.home_hero_title)) }
        // A category opened from Home must not take the Home tab's place.
        rule.waitUntil(10_000) { runBlocking { commentDao().getDistinctCategories().first() }.isNotEmpty() }
        val category = runBlocking { commentDao().getDistinctCategories().first() }.first()
        rule.waitUntil(5_000) { rule.shown(category) }
        rule.onNode(hasText(category) and hasClickAction()).performClick()
        // Opening a category moves the selection to the Ideas tab. Tapping Home afterwards must
        // bring Home back and mark it selected.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText(str(R.string.nav_ideas)) and isTab and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText(str(R.string.nav_home)) and isTab).performClick()
        rule.waitUntil(5_000) { rule.shown(str(R.string.home_hero_title)) }
        rule.onNode(hasText(str(R.string.nav_home)) and isTab and isSelected()).assertExists()
        // For each tab in turn: tap it, wait for its screen, then require it to be the selected
        // tab.
        for ((label, screenShown) in tabs) {
            rule.onNode(hasText(str(label)) and isTab).performClick()
            rule.waitUntil(5_000) { screenShown() }
            rule.onNode(hasText(str(label)) and isTab and isSelected()).assertExists()
        }
    }
}
