/*
 * Exercises Saved's Favorites and Recents tabs from an app started with a fresh database and a
 * chosen language. One comment taken from the synced Home catalog is saved, copied, reminded,
 * improved, unsaved, recopied and deleted, with the empty states checked between steps. A second
 * test checks that Home's history link opens Saved on the Recents tab.
 */
package clr.rksoftware.com.autocomment.saved

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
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
import clr.rksoftware.com.autocomment.clipboardText
import clr.rksoftware.com.autocomment.commentDao
import clr.rksoftware.com.autocomment.isTab
import clr.rksoftware.com.autocomment.onCard
import clr.rksoftware.com.autocomment.shown
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Saved's Favorites and Recents tabs: their actions, their empty states, the tab from the route. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SavedTabsTest {
    /**
     * Rule order matters: reset the database, set the language, then launch the activity.
     */
    @get:Rule(order = 0)
    val freshDatabase = FreshDatabaseRule()

    @get:Rule(order = 1)
    val language = ChosenLanguageRule()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()


    private fun str(id: Int) = rule.activity.getString(id)
    private fun waitShown(text: String) = rule.waitUntil(5_000) { rule.shown(text) }
    /**
     * A tab counts as shown only if a node with that label is both a tab and selected.
     */
    private fun tabSelected(label: Int) =
        rule.onAllNodes(hasText(str(label)) and isTab and isSelected()).fetchSemanticsNodes().isNotEmpty()
    /**
     * The clipboard is emptied first, so the later wait proves the Recents tap itself copied the
     * text.
     */
    private fun clearClipboard() {
        (rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("", ""))
    }

    @Test
    fun favoritesAndRecents_actionsAndEmptyStates() {
        // The test waits until the catalog has 5 popular comments, so the first one is on Home.
        rule.waitUntil(10_000) { runBlocking { commentDao().getPopularCommentsLimit(5).first() }.size == 5 }
        val text = runBlocking { commentDao().getPopularCommentsLimit(5).first() }.first().text
        waitShown(text)

        // Saved from the bottom bar opens Favorites, empty.
        rule.onNode(hasText(str(R.string.nav_saved)) and isTab).performClick()
        waitShown(str(R.string.empty_favorites_title))
        // Opening Saved from the bottom bar lands on Favorites by default.
        assertEquals(true, tabSelected(R.string.tab_favorites))

        // Save a comment on Home; Favorites lists it.
        rule.onNode(hasText(str(R.string.nav_home)) and isTab).performClick()
        waitShown(text)
        rule.onCard(text, hasContentDescription(str(R.string.cd_save))).performClick()
        rule.onNode(hasText(str(R.string.nav_saved)) and isTab).performClick()
        waitShown(text)

        // Copy, remind (the sheet), improve (the style sheet).
        rule.onCard(text, hasText(str(R.string.btn_copy)) and hasClickAction()).performClick()
        waitShown(str(R.string.toast_copied))
        // Copying also records a recent copy, which the Recents tab checks later.
        assertEquals(text, clipboardText())
        rule.onCard(text, hasContentDescription(str(R.string.cd_set_reminder))).performClick()
        waitShown(str(R.string.reminder_create_title))
        // onFirst is used because the cancel label can match more than one node.
        rule.onAllNodesWithText(str(R.string.reminder_cancel)).onFirst().performClick()
        rule.waitUntil(5_000) { !rule.shown(str(R.string.reminder_create_title)) }
        rule.onCard(text, hasContentDescription(str(R.string.cd_improve))).performClick()
        waitShown(str(R.string.improve_choose_style))
        // The clear button closes the style sheet without applying a style.
        rule.onNode(hasContentDescription(str(R.string.cd_clear))).performClick()
        rule.waitUntil(5_000) { !rule.shown(str(R.string.improve_choose_style)) }
        // waitForIdle lets the sheet's closing finish before the card's next button is clicked.
        rule.waitForIdle()

        // Unsave: Favorites is empty again.
        rule.onCard(text, hasContentDescription(str(R.string.cd_unsave))).performClick()
        waitShown(str(R.string.empty_favorites_title))

        // Recents has the copy: a tap copies it again, delete empties the tab.
        rule.onNodeWithText(str(R.string.tab_recents)).performClick()
        waitShown(text)
        clearClipboard()
        rule.onNodeWithText(text).performClick()
        // The copy is polled for because clipboardText is read while the tap's work may still be
        // running.
        rule.waitUntil(5_000) { clipboardText() == text }
        rule.onNode(hasContentDescription(str(R.string.action_delete))).performClick()
        waitShown(str(R.string.empty_recents_title))

        // The empty Favorites' button leads to Ideas.
        rule.onNodeWithText(str(R.string.tab_favorites)).performClick()
        rule.onNodeWithText(str(R.string.empty_favorites_button)).performClick()
        // The empty Favorites button must switch the bottom bar to the Ideas tab.
        rule.waitUntil(5_000) { tabSelected(R.string.nav_ideas) }
    }

    @Test
    fun homeHistoryOpensTheRecentsTab() {
        rule.waitUntil(10_000) { runBlocking { commentDao().getPopularCommentsLimit(5).first() }.size == 5 }
        val text = runBlocking { commentDao().getPopularCommentsLimit(5).first() }.first().text
        waitShown(text)
        rule.onCard(text, hasText(str(R.string.btn_copy)) and hasClickAction()).performClick()
        // The history link appears on Home only after a copy exists.
        waitShown(str(R.string.home_view_history))
        rule.onNodeWithText(str(R.string.home_view_history)).performClick()
        rule.waitUntil(5_000) { tabSelected(R.string.tab_recents) }
        waitShown(text)
    }
}
