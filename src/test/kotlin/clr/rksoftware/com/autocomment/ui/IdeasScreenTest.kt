/*
 * Tests the Ideas tab on the synced catalog and the two view models behind it. The first test
 * works through the UI. It reads the expected lists from commentDao, then checks the category
 * filter, that a save keeps that filter, search, and the improve flow down to the clipboard. The
 * other two tests call the view models directly. One feeds ImproveViewModel a repository whose
 * calls the test completes by hand. The other records every list IdeasViewModel emits after its
 * source has been switched several times.
 */
package clr.rksoftware.com.autocomment.ui

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.ChosenLanguageRule
import clr.rksoftware.com.autocomment.FreshDatabaseRule
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.clipboardText
import clr.rksoftware.com.autocomment.commentDao
import clr.rksoftware.com.autocomment.domain.model.Comment
import clr.rksoftware.com.autocomment.domain.model.ImproveStyle
import clr.rksoftware.com.autocomment.domain.repository.ImproveRepository
import clr.rksoftware.com.autocomment.ui.improve.ImproveViewModel
import clr.rksoftware.com.autocomment.ui.screens.ideas.IdeasViewModel
import clr.rksoftware.com.autocomment.isTab
import clr.rksoftware.com.autocomment.onCard
import clr.rksoftware.com.autocomment.shown
import clr.rksoftware.com.autocomment.waitForMainLooper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The Ideas tab with the Spanish catalog synced: popular comments, a category chip, save, search, and
 * "improve" from a card through the style sheet, the AI gate and the result sheet to copy.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class IdeasScreenTest {
    @get:Rule(order = 0)
    val language = ChosenLanguageRule()

    @get:Rule(order = 1)
    val freshDatabase = FreshDatabaseRule()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun str(id: Int) = rule.activity.getString(id)

    @Test
    fun listsFiltersSearchesAndImproves() {
        rule.waitUntil(10_000) { runBlocking { commentDao().getPopularCommentsLimit(3).first() }.size == 3 }
        val popular = runBlocking { commentDao().getPopularCommentsLimit(3).first() }
        rule.onNode(hasText(str(R.string.nav_ideas)) and isTab).performClick()
        rule.waitUntil(5_000) { popular.all { rule.shown(it.text) } }

        // A chip shows only its category.
        val category = runBlocking { commentDao().getDistinctCategories().first() }.first { it != popular.first().category }
        val ofCategory = runBlocking { commentDao().getCommentsByCategory(category).first() }
        rule.onNode(hasText(category) and hasClickAction()).performClick()
        rule.waitUntil(5_000) { ofCategory.all { rule.shown(it.text) } && !rule.shown(popular.first().text) }

        // Saving a card keeps the category's list (every comments source re-emits on a save).
        rule.onCard(ofCategory.first().text, hasContentDescription(str(R.string.cd_save))).performClick()
        rule.waitUntil(5_000) { rule.shown(str(R.string.toast_saved)) }
        rule.waitForIdle()
        // Checked after idle, since the save makes every source emit again and a stale one could
        // overwrite the category's list.
        assertTrue(ofCategory.all { rule.shown(it.text) } && !rule.shown(popular.first().text))

        // Search narrows to the comments containing the query.
        val target = popular.first()
        // The target's longest word is the query. split always yields at least one piece, and
        // maxBy keeps the first of equal lengths.
        val word = target.text.split(" ").maxBy { it.length }
        rule.onNode(hasContentDescription("Search")).performClick()
        rule.onNode(hasSetTextAction()).performTextInput(word)
        val notMatching = ofCategory.filterNot { it.text.contains(word, ignoreCase = true) }
        // The target lies outside the selected category yet must appear, so the query is expected
        // to replace the category filter. Meanwhile the category's comments lacking the word must
        // disappear.
        rule.waitUntil(5_000) { rule.shown(target.text) && notMatching.none { rule.shown(it.text) } }

        // Improve: style sheet -> gate (a free use) -> result -> copy.
        rule.onCard(target.text, hasContentDescription(str(R.string.cd_improve))).performClick()
        rule.waitUntil(5_000) { rule.shown(ImproveStyle.SHORT.label) }
        rule.onNode(hasText(ImproveStyle.SHORT.label)).performClick()
        rule.onNode(hasText(str(R.string.improve_cta)) and hasClickAction()).performClick()
        rule.waitUntil(5_000) { rule.shown(str(R.string.improve_result_title)) && !rule.shown(str(R.string.improve_loading)) }
        // Matches only nodes with an ancestor that contains the result title, so the copy control
        // inside the result sheet is picked over any other with the same label.
        val inResultSheet = hasAnyAncestor(hasAnyDescendant(hasText(str(R.string.improve_result_title))))
        rule.onNode(hasText(str(R.string.improve_copy)) and hasClickAction() and inResultSheet).performClick()
        val improved = clipboardText()
        // The copied text must be non-blank, differ from the original and appear on screen, with
        // no generic error shown.
        assertTrue(!improved.isNullOrBlank())
        assertNotEquals(target.text, improved)
        assertTrue(rule.shown(improved!!))
        assertFalse(rule.shown(str(R.string.improve_error_generic)))
    }

    @Test
    fun improveResultArrivingAfterCloseOrAnotherCommentIsDropped() {
        val pending = ArrayDeque<CompletableDeferred<String>>()
        // Each improve call parks on a fresh deferred queued in pending, so the test decides when
        // and how every request finishes.
        val viewModel = ImproveViewModel(object : ImproveRepository {
            override suspend fun improve(text: String, style: ImproveStyle, locale: String, country: String) =
                CompletableDeferred<String>().also { pending.addLast(it) }.await()
        })
        val first = Comment(id = 1, uid = "a", text = "uno", category = "x")
        val second = Comment(id = 2, uid = "b", text = "dos", category = "x")

        viewModel.open(first)
        viewModel.selectStyle(ImproveStyle.SHORT)
        viewModel.close()
        // removeFirst throws if no request reached the fake, so the steps above must have started
        // one. Its late result, arriving after close, must leave the state Idle.
        pending.removeFirst().complete("late")
        rule.waitForIdle()
        assertEquals(ImproveViewModel.UiState.Idle, viewModel.uiState.value)

        viewModel.open(first)
        viewModel.selectStyle(ImproveStyle.SHORT)
        viewModel.close()
        viewModel.open(second)
        pending.removeFirst().completeExceptionally(IllegalStateException())
        // waitForIdle lets the failed coroutine resume. The error belongs to the first comment's
        // request, so the state must stay on choosing a style for the second.
        rule.waitForIdle()
        assertEquals(ImproveViewModel.UiState.SelectingStyle(second), viewModel.uiState.value)
    }

    @Test
    fun earlierSourcesStopFeedingTheList() {
        rule.waitUntil(10_000) { runBlocking { commentDao().getPopularCommentsLimit(3).first() }.size == 3 }
        val popular = runBlocking { commentDao().getPopularCommentsLimit(3).first() }
        val category = runBlocking { commentDao().getDistinctCategories().first() }.first { it != popular.first().category }
        val ofCategory = runBlocking { commentDao().getCommentsByCategory(category).first() }
        val word = popular.first().text.split(" ").maxBy { it.length }
        // Obtained from the activity's ViewModelProvider; per the step below, its init has already
        // started the popular source.
        val viewModel = ViewModelProvider(rule.activity)[IdeasViewModel::class.java]

        // Popular (from init), then a category, then a query typed in two steps and cleared.
        viewModel.selectCategory(category)
        viewModel.onSearchQuery(word.take(2))
        viewModel.onSearchQuery(word)
        viewModel.onSearchQuery("")
        // The ids, in order, must equal the category's, showing that the cleared query fell back
        // to the category rather than to popular.
        waitForMainLooper { viewModel.comments.value.map { it.id } == ofCategory.map { it.id } }

        // A save makes every comments source still collected emit again; only the category's may reach the list.
        val seen = mutableListOf<List<Comment>>()
        // Unconfined runs the collector in whatever thread emits, with no dispatch, so each value
        // is recorded as soon as it is collected.
        val recording = CoroutineScope(Dispatchers.Unconfined)
        recording.launch { viewModel.comments.collect { seen += it } }
        viewModel.toggleSave(viewModel.comments.value.first(), rule.activity)
        waitForMainLooper { viewModel.comments.value.first().isSaved }
        // Gives any source still collected time to re-emit after the save before recording stops.
        Thread.sleep(300)
        rule.waitForIdle()
        recording.cancel()
        // Every comment in every recorded list, the starting value included, must belong to the
        // category.
        assertTrue(seen.flatten().all { it.category == category })
    }
}
