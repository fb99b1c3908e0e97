package clr.rksoftware.com.autocomment

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.test.core.app.ApplicationProvider
import clr.rksoftware.com.autocomment.core.utils.PreferencesManager
import clr.rksoftware.com.autocomment.data.local.dao.CommentDao
import clr.rksoftware.com.autocomment.data.local.database.AppDatabase
import clr.rksoftware.com.autocomment.domain.model.Language
import clr.rksoftware.com.autocomment.ui.theme.BaseProjectTheme
import clr.rksoftware.com.autocomment.widget.WidgetEntryPoint
import clr.rksoftware.com.autocomment.di.AppModule
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.EntryPoints
import org.junit.rules.ExternalResource
import org.robolectric.Shadows

/**
 * The Analytics stand-in is a process-wide singleton that keeps every logged event; under
 * Robolectric it outlives a test. Put this rule before the activity rule
 * (`@get:Rule(order = 0)`) so a test reads only the events of its own run.
 */
class ClearAnalyticsRule : ExternalResource() {
    override fun before() {
        FirebaseAnalytics.getInstance(null).clearLoggedEvents()
    }
}

/** Events logged so far through the Analytics stand-in, oldest first. */
fun loggedEvents(): List<FirebaseAnalytics.LoggedEvent> = FirebaseAnalytics.getInstance(null).loggedEvents

/** Logged events named [name]. */
fun loggedEvents(name: String): List<FirebaseAnalytics.LoggedEvent> = loggedEvents().filter { it.name == name }

/**
 * Runs the main looper until [condition] holds; for work other threads post to it (e.g. the ads
 * SDK start-up), which the Compose rule's waitUntil does not always run.
 */
fun waitForMainLooper(timeoutMillis: Long = 5_000, condition: () -> Boolean) {
    val end = System.nanoTime() + timeoutMillis * 1_000_000
    while (!condition()) {
        check(System.nanoTime() < end) { "condition not met within $timeoutMillis ms" }
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The app's PreferencesManager over its own preferences file (AppModule's). */
fun appPreferences(): PreferencesManager {
    val context = ApplicationProvider.getApplicationContext<Context>()
    return PreferencesManager(AppModule.provideSharedPreferences(context))
}

/**
 * Saves [language] as the chosen one before MainActivity starts, so the app opens on Home and
 * syncs that language's catalog. Put it before the activity rule (`@get:Rule(order = 0)`).
 */
class ChosenLanguageRule(private val language: Language = Language.SPANISH) : ExternalResource() {
    override fun before() {
        appPreferences().saveSelectedLanguage(language.code)
    }
}

/** The app's CommentDao (through the widget's entry point, which the graph implements). */
fun commentDao(): CommentDao =
    EntryPoints.get(ApplicationProvider.getApplicationContext<Application>(), WidgetEntryPoint::class.java).commentDao()

/** Plain text on the system clipboard, or null. */
fun clipboardText(): String? {
    val clipboard = ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    return clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
}

/**
 * AppDatabase keeps its instance in a static field, which under Robolectric outlives a test (and
 * the test's database file). Put this rule before the activity rule (`@get:Rule(order = 0)`), or
 * call it before the app first reaches the database, so the app opens a new database of its own.
 */
class FreshDatabaseRule : ExternalResource() {
    public override fun before() {
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }
}

/** Bottom-bar tabs (NavigationBarItem has the Tab role). */
val isTab: SemanticsMatcher = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)

/** True when some node shows [text]. */
fun SemanticsNodeInteractionsProvider.shown(text: String): Boolean =
    onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/** The first node matching [matcher] inside the card (or row) one of whose children shows [text]. */
fun SemanticsNodeInteractionsProvider.onCard(text: String, matcher: SemanticsMatcher): SemanticsNodeInteraction =
    onAllNodes(matcher and hasAnyAncestor(hasAnyChild(hasText(text)))).onFirst()

/**
 * Shows the app's shell (MainScreen, with its NavigationGraph) on [route] in the running
 * MainActivity: for the registered routes nothing navigates to (profile, ads_test, features_test).
 */
fun AndroidComposeTestRule<*, MainActivity>.openRoute(route: String) {
    runOnUiThread {
        activity.setContent { BaseProjectTheme { MainScreen(route, null, activity.pendingShareHolder) } }
    }
}
