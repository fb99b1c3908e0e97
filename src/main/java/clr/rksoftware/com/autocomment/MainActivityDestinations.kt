/*
 * Supplies the composable content for five screens: home, create post, post, settings and how-to.
 * Each property wraps one screen view in a lambda that takes a NavBackStackEntry, which none of
 * them read, so each screen gets no route arguments from its entry. Each lambda is built once,
 * when the object is first used, and then cast back to the composable function type.
 */
package clr.rksoftware.com.autocomment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

import clr.rksoftware.com.autocomment.ui.home.HomeView
import clr.rksoftware.com.autocomment.ui.createpost.CreatePostView
import clr.rksoftware.com.autocomment.ui.post.PostView
import clr.rksoftware.com.autocomment.ui.settings.SettingsView
import clr.rksoftware.com.autocomment.ui.howto.HowToView

/**
 * The suppression covers the cast at the end of each property, which turns the result of
 * composableLambdaInstance into a composable function type and cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
object MainActivityDestinations {
    /**
     * The backStackEntry parameter is unused, so HomeView renders the same whatever entry it is
     * shown for.
     */
    internal var homeDestination: @Composable (NavBackStackEntry) -> Unit = composableLambdaInstance(
        -985531480,
        /* tracked = */ false,
        @Composable { backStackEntry: NavBackStackEntry ->
            HomeView()
        }
    ) as @Composable (NavBackStackEntry) -> Unit

    internal var createPostDestination: @Composable (NavBackStackEntry) -> Unit = composableLambdaInstance(
        -985531800,
        /* tracked = */ false,
        @Composable { backStackEntry: NavBackStackEntry ->
            CreatePostView()
        }
    ) as @Composable (NavBackStackEntry) -> Unit

    internal var postDestination: @Composable (NavBackStackEntry) -> Unit = composableLambdaInstance(
        -985531860,
        /* tracked = */ false,
        @Composable { backStackEntry: NavBackStackEntry ->
            PostView()
        }
    ) as @Composable (NavBackStackEntry) -> Unit

    internal var settingsDestination: @Composable (NavBackStackEntry) -> Unit = composableLambdaInstance(
        -985531670,
        /* tracked = */ false,
        @Composable { backStackEntry: NavBackStackEntry ->
            SettingsView()
        }
    ) as @Composable (NavBackStackEntry) -> Unit

    /**
     * Like the others, this is an internal var, so code in the same module can swap in different
     * content after the object loads.
     */
    internal var howToDestination: @Composable (NavBackStackEntry) -> Unit =
        composableLambdaInstance(
            -985531733,
            /* tracked = */ false,
            @Composable { backStackEntry: NavBackStackEntry ->
                HowToView()
            }
        ) as @Composable (NavBackStackEntry) -> Unit
}
