/*
 * Draws the tab-row underline beneath whichever tab the shared selected-tab State names, in the
 * theme's primary color.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

internal class SavedTabIndicator(
    private val selectedTab: State<SavedTab>
) {

    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // Uses the enum ordinal as the index, so the tabs must appear in SavedTab declaration
        // order; a shorter list throws IndexOutOfBoundsException.
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab.value.ordinal]),
            color = MaterialTheme.colorScheme.primary
        )
    }
}
