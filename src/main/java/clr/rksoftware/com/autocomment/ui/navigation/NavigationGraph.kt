/*
 * Builds the app's Compose navigation graph by mapping each route to its screen and turning screen
 * callbacks into calls on the shared NavHostController. Screens that need input read it as route
 * arguments from the back stack entry's Bundle: optional category and order strings for ideas, a
 * tab name for saved, and a required Long id for reminder detail. The caller owns the controller
 * and may choose the start route, which defaults to Home.
 */
package clr.rksoftware.com.autocomment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import clr.rksoftware.com.autocomment.ui.screens.adstest.AdsTestScreen
import clr.rksoftware.com.autocomment.ui.screens.featurestest.FeaturesTestScreen
import clr.rksoftware.com.autocomment.ui.screens.generator.GeneratorScreen
import clr.rksoftware.com.autocomment.ui.screens.home.HomeScreen
import clr.rksoftware.com.autocomment.ui.screens.ideas.IdeasScreen
import clr.rksoftware.com.autocomment.ui.screens.languageselection.LanguageSelectionScreen
import clr.rksoftware.com.autocomment.ui.screens.profile.ProfileScreen
import clr.rksoftware.com.autocomment.ui.screens.reminders.ReminderDetailScreen
import clr.rksoftware.com.autocomment.ui.screens.saved.SavedScreen
import clr.rksoftware.com.autocomment.ui.screens.saved.SavedTab
import clr.rksoftware.com.autocomment.ui.screens.settings.SettingsScreen

/**
 * startDestination lets a caller open on another route, such as language selection, without
 * changing the graph.
 */
@Composable
fun NavigationGraph(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    startDestination: String = Screen.Home.route
) {
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier
    ) {
        composable(Screen.LanguageSelection.route) {
            // Pantalla de selección de idioma con callback para navegar a Home
            LanguageSelectionScreen(
                onLanguageSelected = { language ->
                    // Navegar a Home y borrar LanguageSelection del backstack
                    navController.navigate(Screen.Home.route) {
                        // The inclusive popUpTo removes language selection along with everything
                        // above it, so pressing back on Home leaves the graph instead of reopening
                        // the language screen.
                        popUpTo(Screen.LanguageSelection.route) { inclusive = true }
                    }
                }
            )
        }

        composable(Screen.Home.route) {
            // Home passes its choices as arguments to the Screen route builders, and the ideas and
            // saved destinations below parse them back out.
            HomeScreen(
                onNavigateToIdeas = { category, order ->
                    navController.navigate(Screen.Ideas.createRoute(category, order))
                },
                onNavigateToSaved = { tab ->
                    navController.navigate(Screen.Saved.createRoute(tab))
                }
            )
        }

        composable(Screen.Generate.route) {
            GeneratorScreen()
        }

        // Both query arguments are nullable and default to null, so a bare "ideas" route still
        // matches and IdeasScreen receives null for each value it was not given.
        composable(
            route = "ideas?category={category}&order={order}",
            arguments = listOf(
                navArgument("category") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                },
                navArgument("order") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            )
        ) { backStackEntry ->
            IdeasScreen(
                initialCategory = backStackEntry.arguments?.getString("category"),
                initialOrder = backStackEntry.arguments?.getString("order")
            )
        }

        // When the tab query is missing, the declared default "favorites" applies, and the elvis
        // fallback below covers a null Bundle.
        composable(
            route = "saved?tab={tab}",
            arguments = listOf(
                navArgument("tab") {
                    type = NavType.StringType
                    defaultValue = "favorites"
                }
            )
        ) { backStackEntry ->
            val tabString = backStackEntry.arguments?.getString("tab") ?: "favorites"
            // The tab name is matched to the enum after uppercasing. For example, "favorites"
            // becomes "FAVORITES", which maps to SavedTab.FAVORITES, while an unknown name such as
            // "foo" makes valueOf throw, so the screen falls back to FAVORITES.
            val initialTab = try {
                SavedTab.valueOf(tabString.uppercase())
            } catch (e: IllegalArgumentException) {
                SavedTab.FAVORITES
            }

            SavedScreen(
                initialTab = initialTab,
                onRemindMeClick = { navController.navigate(Screen.Ideas.route) },
                onReminderClick = { reminderId ->
                    navController.navigate(Screen.ReminderDetail.createRoute(reminderId))
                }
            )
        }

        // The settings, profile and two test screens get no navigation callbacks from this graph.
        composable(Screen.Settings.route) {
            SettingsScreen()
        }

        composable(Screen.Profile.route) {
            ProfileScreen()
        }

        composable(Screen.AdsTest.route) {
            AdsTestScreen()
        }

        composable(Screen.FeaturesTest.route) {
            FeaturesTestScreen()
        }

        composable(
            route = "reminder_detail/{reminderId}",
            arguments = listOf(
                navArgument("reminderId") {
                    // LongType has no default, so the id path segment is required and must parse
                    // as a Long for the route to match. The 0L fallback applies only when the
                    // arguments Bundle is null.
                    type = androidx.navigation.NavType.LongType
                }
            )
        ) { backStackEntry ->
            clr.rksoftware.com.autocomment.ui.screens.reminders.ReminderDetailScreen(
                reminderId = backStackEntry.arguments?.getLong("reminderId") ?: 0L,
                onNavigateBack = {
                    navController.popBackStack()
                }
            )
        }
    }
}
