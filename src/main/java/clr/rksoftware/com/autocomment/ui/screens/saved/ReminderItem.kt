/*
 * Renders one reminder as a card with its text, its scheduled time and three actions: copy,
 * complete and delete. Tapping anywhere else on the card calls onOpen. Each icon button calls only
 * its own callback, so the caller wires each action to its handler.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.domain.model.Reminder
import java.text.DateFormat
import java.util.Date

/** One active reminder: its text and time; a tap opens its detail. */
@Composable
internal fun ReminderItem(
    reminder: Reminder,
    onCopy: () -> Unit,
    onComplete: () -> Unit,
    onDelete: () -> Unit,
    onOpen: () -> Unit
) {
    // The card-level clickable makes the whole surface open the reminder. Taps on the icon buttons
    // below are taken by those buttons instead.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onOpen),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = reminder.text,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colorScheme.onSurface
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // scheduledAtMillis is epoch milliseconds, shown as a medium date and a short time
                // in the default locale, the same format RecentItem uses.
                Text(
                    text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                        .format(Date(reminder.scheduledAtMillis)),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // The weighted spacer takes all free width in the row, pushing the three buttons
                // to the right edge however short the time text is.
                Spacer(Modifier.weight(1f))
                IconButton(onClick = onCopy) {
                    Icon(Icons.Default.ContentCopy, contentDescription = stringResource(R.string.btn_copy))
                }
                // Completing and deleting are plain callbacks: this card asks for no confirmation
                // before either one.
                IconButton(onClick = onComplete) {
                    Icon(Icons.Default.Check, contentDescription = stringResource(R.string.reminder_action_complete))
                }
                IconButton(onClick = onDelete) {
                    Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.action_delete))
                }
            }
        }
    }
}
