/*
 * Renders one recent copy as a full-width card, with the copied text on top, the copy time below
 * it in the device locale, and a delete button on the right. The card and the button report taps
 * through separate callbacks, so the caller decides what copying again and deleting do.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.domain.model.RecentCopy
import java.text.DateFormat
import java.util.Date

/** One recently copied text; a tap copies it again. */
@Composable
internal fun RecentItem(
    recentCopy: RecentCopy,
    onClick: () -> Unit,
    onDelete: () -> Unit
) {
    // The whole card is the tap target for onClick. The delete button inside it handles its own
    // taps, so pressing it calls only onDelete.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        // Only start, top and bottom padding are set, so the delete button sits flush against the
        // card's right edge.
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the texts all the width the button leaves, so long text wraps rather
            // than pushing the button off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = recentCopy.text,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface
                )
                // copiedAt is read as epoch milliseconds and shown as a medium date plus a short
                // time in the default locale.
                Text(
                    text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                        .format(Date(recentCopy.copiedAt)),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            IconButton(onClick = onDelete) {
                Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.action_delete))
            }
        }
    }
}
