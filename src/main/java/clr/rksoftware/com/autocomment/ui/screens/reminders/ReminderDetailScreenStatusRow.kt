/*
 * Reads the reminder from a shared Compose State and renders one row whose star tint and status
 * label both depend on its completed flag. Reading State.value inside invoke subscribes the
 * composition to it, so the row recomposes when the reminder changes.
 */
package clr.rksoftware.com.autocomment.ui.screens.reminders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.domain.model.Reminder

// Star icon and completed/pending label for the shown reminder.
internal class ReminderDetailScreenStatusRow(
    private val reminderState: State<Reminder?>
) {
    /**
     * Precondition: reminderState.value must be non-null while this composes, because each !!
     * throws NullPointerException on null.
     */
    @Composable
    operator fun invoke() {
        // The children sit 8 dp apart and are centred vertically, so the 20 dp star lines up with
        // the 14 sp label.
        Row(Modifier.padding(12.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            // A completed reminder uses the muted onSurfaceVariant colour and a pending one the
            // tertiary accent; the Text below repeats the same choice, so icon and label always
            // match.
            Icon(
                Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (reminderState.value!!.completed) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.tertiary
            )
            // The label comes from string resources, so it follows the device locale.
            Text(
                text = if (reminderState.value!!.completed) stringResource(R.string.reminder_status_completed)
                else stringResource(R.string.reminder_status_pending),
                color = if (reminderState.value!!.completed) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.tertiary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
