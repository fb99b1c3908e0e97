/*
 * Renders the reminder's text in a padded column styled with an 18 sp size and a 26 sp line
 * height. Reading the shared State on each composition redraws the text when the reminder changes.
 */
package clr.rksoftware.com.autocomment.ui.screens.reminders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import clr.rksoftware.com.autocomment.domain.model.Reminder

// Card content showing the reminder text.
internal class ReminderDetailScreenTextColumn(
    private val reminderState: State<Reminder?>
) {
    /**
     * As a ColumnScope extension, it can be called as textColumn() only where a ColumnScope
     * receiver is in scope, such as a Card's content lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(Modifier.padding(16.dp), Arrangement.Top, Alignment.Start) {
            // The !! requires reminderState.value to be non-null here; a null reminder throws
            // NullPointerException.
            Text(
                text = reminderState.value!!.text,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 26.sp
            )
        }
    }
}
