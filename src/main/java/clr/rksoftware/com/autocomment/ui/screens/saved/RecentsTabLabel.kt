/*
 * Renders the Recents tab title, highlighted only while the shared selected-tab State holds
 * RECENTS.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import clr.rksoftware.com.autocomment.R

internal class RecentsTabLabel(
    private val selectedTab: State<SavedTab>
) {

    @Composable
    operator fun invoke() {
        // Because the State is read during composition, a change of selected tab triggers
        // recomposition of this label.
        val isActive = selectedTab.value == SavedTab.RECENTS
        // Active: onSurface color with bold weight. Inactive: onSurfaceVariant with medium weight.
        // The font size is fixed at 14sp.
        Text(
            text = stringResource(R.string.tab_recents),
            color = if (isActive) MaterialTheme.colorScheme.onSurface
            else MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
            fontWeight = if (isActive) FontWeight.Bold else FontWeight.Medium
        )
    }
}
