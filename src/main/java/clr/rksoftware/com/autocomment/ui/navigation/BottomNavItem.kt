/*
 * Defines the fixed set of bottom navigation destinations, pairing each Screen route with a label
 * string resource and a Material icon. Each of the five entries is a singleton object, and the
 * companion list gives the order in which the entries are offered.
 */
package clr.rksoftware.com.autocomment.ui.navigation

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

import clr.rksoftware.com.autocomment.R

sealed class BottomNavItem(
    val screen: Screen,
    @StringRes val titleResId: Int,
    val icon: ImageVector
) {
    data object Home : BottomNavItem(Screen.Home, R.string.nav_home, Icons.Default.Home)
    data object Ideas : BottomNavItem(Screen.Ideas, R.string.nav_ideas, Icons.Default.Lightbulb)
    data object Generate : BottomNavItem(Screen.Generate, R.string.nav_generate, Icons.Default.AutoAwesome)
    data object Saved : BottomNavItem(Screen.Saved, R.string.nav_saved, Icons.Default.Bookmark)
    data object Settings : BottomNavItem(Screen.Settings, R.string.nav_settings, Icons.Default.Settings)

    companion object {
        /**
         * A new subclass is not picked up automatically; it must also be added here to appear in
         * this list.
         */
        val items = listOf(Home, Ideas, Generate, Saved, Settings)
    }
}
