/*
 * Holds the content lambdas for navigation destinations, each shaped as a Navigation Compose
 * destination body with an AnimatedContentScope receiver and the current NavBackStackEntry. Most
 * ignore the entry and show their screen with its defaults; only the ideas destination reads route
 * arguments.
 */
package clr.rksoftware.com.autocomment.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import clr.rksoftware.com.autocomment.ui.screens.adstest.AdsTestScreen
import clr.rksoftware.com.autocomment.ui.screens.featurestest.FeaturesTestScreen
import clr.rksoftware.com.autocomment.ui.screens.generator.GeneratorScreen
import clr.rksoftware.com.autocomment.ui.screens.ideas.IdeasScreen
import clr.rksoftware.com.autocomment.ui.screens.profile.ProfileScreen
import clr.rksoftware.com.autocomment.ui.screens.settings.SettingsScreen

internal object NavigationGraphContents {
    @JvmField
    val generatorContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { _ ->
        GeneratorScreen()
    }

    /**
     * The category and order arguments are read as strings. If the arguments bundle or a key is
     * missing, null is passed. For example, a route carrying only category gives initialSubId
     * null.
     */
    @JvmField
    val ideasContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { backStackEntry ->
        IdeasScreen(
            initialCategoryId = backStackEntry.arguments?.getString("category"),
            initialSubId = backStackEntry.arguments?.getString("order"),
            onTidsAiClick = {}
        )
    }

    @JvmField
    val settingsContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { _ ->
        SettingsScreen()
    }

    @JvmField
    val profileContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { _ ->
        ProfileScreen()
    }

    @JvmField
    val adsTestContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { _ ->
        AdsTestScreen()
    }

    @JvmField
    val featuresTestContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { _ ->
        FeaturesTestScreen()
    }
}
