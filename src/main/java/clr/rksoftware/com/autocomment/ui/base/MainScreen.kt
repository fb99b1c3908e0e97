/*
 * Wraps screen content in a Scaffold whose bottom bar and bottom padding both depend on the
 * current navigation route. The route is read as Compose state, so a change of destination
 * recomposes the layout and CommonUtils decides visibility and padding again.
 */
package clr.rksoftware.com.autocomment.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.currentBackStackEntryAsState

import clr.rksoftware.com.autocomment.navigationBar
import clr.rksoftware.com.autocomment.utils.CommonUtils

@Composable
fun MainScreen(content: @Composable () -> Unit) {
    // The !! throws if navigationBar.current is null, so this composable must run where that value
    // is provided.
    val currentRoute by navigationBar.current!!.currentBackStackEntryAsState()
    Scaffold(
        bottomBar = { if (CommonUtils.isBottomVisible(currentRoute?.destination?.route ?: "")) {
            BottomBar()
        } }) {
        Column(modifier = Modifier.padding(bottom = CommonUtils.getPadding (currentRoute?.destination?.route ?: "")),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            content()
        }
    }
}
