/*
 * Hosts the Compose UI in a single activity and turns incoming intents into navigation. onCreate
 * applies the theme and reads the start route from MainViewModel. It then launches a coroutine
 * that fetches feature flags and syncs comments, increments the rating launch count, and gathers
 * ad consent before setting content. The latest intent is held in Compose state, so onNewIntent
 * recomposes MainScreen. MainScreen's LaunchedEffect restarts for each new intent and navigates to
 * the Generate screen for shared plain text or to a reminder detail for a deep link.
 */
package clr.rksoftware.com.autocomment

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import clr.rksoftware.com.autocomment.core.ads.AdsInitializer
import clr.rksoftware.com.autocomment.core.ads.consent.ConsentManager
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager
import clr.rksoftware.com.autocomment.core.rating.RatingManager
import clr.rksoftware.com.autocomment.core.util.PendingShareHolder
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository
import clr.rksoftware.com.autocomment.ui.navigation.BottomNavBar
import clr.rksoftware.com.autocomment.ui.navigation.NavigationGraph
import clr.rksoftware.com.autocomment.ui.navigation.Screen
import clr.rksoftware.com.autocomment.ui.theme.BaseProjectTheme
import clr.rksoftware.com.autocomment.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject lateinit var consentManager: ConsentManager
    @Inject lateinit var adsInitializer: AdsInitializer
    @Inject lateinit var ratingManager: RatingManager
    @Inject lateinit var featureFlagManager: FeatureFlagManager
    @Inject lateinit var commentRepository: CommentRepository
    @Inject lateinit var pendingShareHolder: PendingShareHolder

    private val mainViewModel: MainViewModel by viewModels()

    /** Holds the latest intent; updated again by [onNewIntent]. */
    private val currentIntent = mutableStateOf<Intent?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Apply the app theme before super.onCreate.
        setTheme(R.style.Theme_AutoComment)
        super.onCreate(savedInstanceState)

        // This is read once into a String, so the start route given to NavigationGraph stays fixed
        // for this activity instance.
        val startDestination = mainViewModel.startDestination

        // Fetch feature flags, then sync comments, on every launch.
        lifecycleScope.launch {
            // Both calls run in one coroutine, so syncComments starts only after initialize
            // finishes. lifecycleScope cancels them if the activity is destroyed.
            featureFlagManager.initialize()
            commentRepository.syncComments()
        }

        ratingManager.incrementLaunchCount()

        enableEdgeToEdge()
        // If the callback reports false, ads stay uninitialised for this launch.
        consentManager.gatherConsent(this) { canShowAds ->
            if (canShowAds) adsInitializer.initialize()
        }

        // Seeds the state with the launching intent so that the first composition handles a share
        // or deep link that started the activity.
        currentIntent.value = intent
        setContent {
            BaseProjectTheme {
                // Reading currentIntent.value inside setContent makes this content recompose
                // whenever onNewIntent stores a new intent.
                MainScreen(startDestination, currentIntent.value, pendingShareHolder)
            }
        }
    }

    /**
     * Passes the new intent on to [MainScreen] through [currentIntent].
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the Compose state, so later reads of intent in
        // this activity see the newest one.
        setIntent(intent)
        currentIntent.value = intent
    }
}

/**
 * Shows the navigation graph with a bottom bar, and turns the given intent into navigation once
 * for each distinct intent value.
 */
@Composable
fun MainScreen(startDestination: String, intent: Intent? = null, pendingShareHolder: PendingShareHolder) {
    val navController = rememberNavController()
    val navBackStackEntry = navController.currentBackStackEntryAsState().value
    val currentRoute = navBackStackEntry?.destination?.route

    // The effect restarts whenever a different intent object is passed. Both checks below run on
    // the same intent, so an intent that matches both would trigger two navigations.
    LaunchedEffect(intent) {
        // Handle share intent
        if (intent != null && intent.action == Intent.ACTION_SEND && intent.type == "text/plain") {
            // Missing or blank text is ignored, so nothing is stored and no navigation happens.
            intent.getStringExtra(Intent.EXTRA_TEXT)?.let { sharedText ->
                if (sharedText.isNotBlank()) {
                    // The shared text travels through the holder rather than through the route
                    // arguments.
                    pendingShareHolder.set(sharedText)
                    navController.navigate(Screen.Generate.route) {
                        // launchSingleTop keeps a second Generate entry from being stacked when
                        // Generate is already on top.
                        launchSingleTop = true
                    }
                }
            }
        }
        
        // Handle reminder_detail deep link
        intent?.data?.let { uri ->
            if (uri.path?.contains("reminder_detail") == true) {
                // A missing or non-numeric last segment becomes 0, which the check below skips.
                // For example, a path ending in /reminder_detail/42 gives 42, while one ending in
                // /reminder_detail/abc gives 0.
                val reminderId = uri.lastPathSegment?.toLongOrNull() ?: 0L
                if (reminderId > 0) {
                    navController.navigate(Screen.ReminderDetail.createRoute(reminderId))
                }
            }
        }
    }

    // innerPadding keeps the graph content clear of the bottom bar.
    Scaffold(
        bottomBar = {
            if (currentRoute != Screen.LanguageSelection.route) {
                // Before the back stack has an entry, currentRoute is null, so the bar is shown.
                // It is hidden only while the route equals the language selection route.
                BottomNavBar(navController = navController)
            }
        }
    ) { innerPadding ->
        NavigationGraph(
            navController = navController,
            modifier = Modifier.padding(innerPadding),
            startDestination = startDestination
        )
    }
}
