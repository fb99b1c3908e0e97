/*
 * Renders a three-tab bottom navigation bar driven by the shared navModel. Each tab is highlighted
 * when model.navigationStatus equals its index (0, 1 or 2). A click passes that index and a route
 * name to navigate, then calls showInt with the activity, so each index must stay paired with its
 * route for the highlight to match the screen shown. Label draws the tab captions.
 */
package clr.rksoftware.com.autocomment.ui.base

import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.navModel
import clr.rksoftware.com.autocomment.ui.theme.background
import clr.rksoftware.com.autocomment.ui.theme.primary

@Composable
fun BottomBar() {
    // The !! throws if navModel provides no value at this point in the composition.
    val model = navModel.current!!
    // The cast to MainActivity supplies the activity that showInt receives, and it fails when the
    // bar is hosted elsewhere.
    val context = LocalContext.current as MainActivity
    BottomNavigation(
        backgroundColor = primary,
        contentColor = background
    ) {
        // Index 0 pairs with the route "home". Tapping an already selected tab still runs both
        // navigate and showInt.
        BottomNavigationItem(
            selected = model.navigationStatus == 0,
            onClick = {
                model.navigate(0, "home")
                model.showInt(context)
            },
            icon = {
                Icon(
                    painter = painterResource(R.drawable.ic_home),
                    contentDescription = stringResource(R.string.title_home)
                )
            },
            label = {
                Label(R.string.title_home)
            },
            alwaysShowLabel = false
        )
        // Index 1 pairs with the route "howTo", and the same string doubles as the icon's content
        // description.
        BottomNavigationItem(
            selected = model.navigationStatus == 1,
            onClick = {
                model.navigate(1, "howTo")
                model.showInt(context)
            },
            icon = {
                Icon(
                    painter = painterResource(R.drawable.ic_video),
                    contentDescription = stringResource(R.string.title_tuto)
                )
            },
            label = {
                Label(R.string.title_tuto)
            },
            alwaysShowLabel = false
        )
        // Index 2 pairs with the route "info".
        BottomNavigationItem(
            selected = model.navigationStatus == 2,
            onClick = {
                model.navigate(2, "info")
                model.showInt(context)
            },
            icon = {
                Icon(
                    painter = painterResource(R.drawable.ic_help),
                    contentDescription = stringResource(R.string.title_info)
                )
            },
            label = {
                Label(R.string.title_info)
            },
            alwaysShowLabel = false
        )
    }
}

/**
 * The fixed 13 sp size overrides the subtitle2 size, and maxLines = 1 truncates captions that are
 * too long instead of wrapping them.
 */
@Composable
fun Label(id: Int) {
    Text(
        text = stringResource(id),
        style = MaterialTheme.typography.subtitle2,
        fontSize = 13.sp,
        maxLines = 1
    )
}
