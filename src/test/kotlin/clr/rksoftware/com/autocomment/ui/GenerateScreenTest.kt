/*
 * Drives MainActivity's Generate tab under Robolectric through the Compose semantics tree. Three
 * tests use openGenerate, which selects the tab, waits for its title, types the post and presses
 * the button. They then wait for five copy controls, the too-long error or the free-uses counter.
 * The shared-text test instead calls the protected onNewIntent by reflection and puts the launch
 * intent back afterwards.
 */
package clr.rksoftware.com.autocomment.ui

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.ChosenLanguageRule
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.appPreferences
import clr.rksoftware.com.autocomment.clipboardText
import clr.rksoftware.com.autocomment.isTab
import clr.rksoftware.com.autocomment.shown
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Uses the application context rather than the rule's activity, so the file-level matchers below
 * can be built before any activity is launched.
 */
private fun str(id: Int) = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

/**
 * Pairs the label with the Button role, so a node showing the same text without that role does not
 * match.
 */
private val generateButton = hasText(str(R.string.generate_button)) and
    SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

private fun freeUsesLeft(n: Int) = "${str(R.string.generate_free_uses_left)}: $n"

/**
 * The Generate tab: a typed post gives generator_count (5) suggestions behind the AI gate, one is
 * copied; over-long text shows its error; after the free uses, the rewarded ad grants the call;
 * text shared into the app opens Generate filled in.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class GenerateScreenTest {
    @get:Rule(order = 0)
    val language = ChosenLanguageRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val copyPill = hasText(str(R.string.btn_copy)) and hasClickAction()

    private fun openGenerate(post: String) {
        rule.onNode(hasText(str(R.string.nav_generate)) and isTab).performClick()
        rule.waitUntil(5_000) { rule.shown(str(R.string.generate_title)) }
        // onNode needs exactly one match, so this relies on the screen having a single editable
        // text field.
        rule.onNode(hasSetTextAction()).performTextInput(post)
        rule.onNode(generateButton).performClick()
    }

    @Test
    fun generatesSuggestionsAndCopiesOne() {
        openGenerate("Hoy inauguramos nuestra nueva panadería artesanal en el centro")
        // Five copy controls mean five suggestions have arrived. One generation from the test's
        // starting state is expected to leave two free uses.
        rule.waitUntil(5_000) { rule.onAllNodes(copyPill).fetchSemanticsNodes().size == 5 }
        assertEquals(true, rule.shown(freeUsesLeft(2)))

        // The card is the first node with a copy control as a direct child, and its text is its
        // first child carrying Text. Both node lists follow tree order, so pill [0] is taken as
        // this card's control.
        val card = rule.onAllNodes(hasAnyChild(copyPill)).fetchSemanticsNodes().first()
        val suggestion = card.children.firstNotNullOf { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }
        rule.onAllNodes(copyPill)[0].performClick()
        assertEquals(suggestion, clipboardText())
        rule.waitUntil(5_000) { rule.shown(str(R.string.toast_copied)) }
    }

    @Test
    fun tooLongPostShowsItsError() {
        // A 2801-character post is expected to be refused with the too-long message instead of
        // producing suggestions.
        openGenerate("a".repeat(2801))
        rule.waitUntil(5_000) { rule.shown(str(R.string.generate_error_too_long)) }
    }

    @Test
    fun afterTheFreeUsesTheRewardedAdGrants() {
        // Three recorded uses spend the free allowance, so this generation has to pass through the
        // rewarded ad. That is why the wait is longer and the count is zero.
        repeat(3) { appPreferences().incrementAiUse() }
        openGenerate("Nuevo lanzamiento de zapatillas deportivas")
        rule.waitUntil(10_000) { rule.onAllNodes(copyPill).fetchSemanticsNodes().size == 5 }
        assertEquals(true, rule.shown(freeUsesLeft(0)))
    }

    /**
     * Text shared into the running app (ACTION_SEND text/plain, delivered through onNewIntent)
     * opens Generate with it filled in.
     */
    @Test
    fun sharedTextOpensGeneratePrefilled() {
        rule.waitUntil(5_000) { rule.shown(str(R.string.home_hero_title)) }
        val launchIntent = rule.activity.intent
        val shared = "Mirá el atardecer desde la terraza"
        val intent = Intent(rule.activity, MainActivity::class.java)
            .setAction(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, shared)
        // MainActivity overrides the protected Activity.onNewIntent.
        val onNewIntent = android.app.Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
        // Making the method accessible lets the test call this protected method. invoke dispatches
        // virtually, so MainActivity's override is what runs.
        onNewIntent.isAccessible = true
        try {
            rule.runOnUiThread { onNewIntent.invoke(rule.activity, intent) }
            // Success means a text field now holds the shared text and the Generate tab is the
            // selected one.
            rule.waitUntil(5_000) { rule.onAllNodes(hasSetTextAction() and hasText(shared)).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(hasText(str(R.string.nav_generate)) and isTab and isSelected()).assertExists()
        } finally {
            // ActivityScenario finds its activity by the launch intent; give it back so it can close.
            rule.activity.intent = launchIntent
        }
    }
}
