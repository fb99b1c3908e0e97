package clr.rksoftware.com.autocomment.ui.navigation

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * Bottom bar with [BottomNavItem.items]. A tab is marked when the current route, without its
 * query ("ideas?category={category}&order={order}", "saved?tab={tab}"), is the tab's route.
 */
@Composable
fun BottomNavBar(navController: NavHostController) {
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination?.route?.substringBefore("?")

    NavigationBar {
        BottomNavItem.items.forEach { item ->
            val title = stringResource(item.titleResId)
            NavigationBarItem(
                selected = currentRoute == item.screen.route,
                onClick = {
                    navController.navigate(item.screen.route) {
                        popUpTo(Screen.Home.route) { saveState = true }
                        launchSingleTop = true
                        // Home's saved stack holds what Home opened itself (Ideas, Saved); the tab shows Home.
                        restoreState = item.screen != Screen.Home
                    }
                },
                icon = { Icon(item.icon, contentDescription = null) },
                label = { Text(title) }
            )
        }
    }
}
