/*
 * Provides a Compose modal bottom sheet for creating a reminder. It keeps one remembered
 * epoch-millis value, scheduledAtMillis. The date dialog replaces only its calendar day, and the
 * time dialog replaces only its hour and minute. An optional link text field can be shown or
 * removed. Confirm rejects a time that is not in the future, then calls onConfirm either directly
 * or after a notification permission request. The small private composables before it supply
 * labels, an icon and the empty slot contents the sheet and picker use.
 */
package clr.rksoftware.com.autocomment.ui.components

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.core.permissions.PermissionManager
import java.text.DateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Passed as the sheet's dragHandle, so the sheet draws no handle.
 */
@Composable
private fun EmptyDragHandle() = Unit

@Composable
private fun CloseIcon() {
    // contentDescription is null because the enclosing IconButton sets the spoken label through
    // its own semantics.
    Icon(imageVector = Icons.Default.Close, contentDescription = null)
}

/**
 * This is a RowScope extension so it can only be called inside Row or button content, which both
 * provide RowScope.
 */
@Composable
private fun RowScope.RemoveLinkLabel() {
    Text(text = stringResource(R.string.reminder_remove_link))
}

@Composable
private fun RowScope.CancelLabel() {
    Text(
        text = stringResource(R.string.reminder_cancel),
        style = MaterialTheme.typography.titleSmall,
        fontWeight = FontWeight.Medium,
    )
}

/**
 * Filling DatePicker's title and headline slots with empty content leaves only the calendar grid
 * in the dialog.
 */
@Composable
private fun EmptyDatePickerTitle() = Unit

@Composable
private fun EmptyDatePickerHeadline() = Unit

@Composable
private fun RowScope.ConfirmLabel() {
    Text(
        text = stringResource(R.string.reminder_confirm),
        style = MaterialTheme.typography.titleSmall,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
private fun RowScope.ReminderSheetTitle() {
    Text(text = stringResource(R.string.reminder_create_title))
}

@Composable
private fun LinkPlaceholder() {
    Text(text = stringResource(R.string.reminder_link_placeholder))
}

/**
 * Sheet that picks the date, the time and an optional post link of a new reminder. A time that is
 * not in the future is refused with reminder_error_past_date; otherwise [onConfirm] gets the
 * scheduled time in epoch millis and the link (null when none was typed), after asking for the
 * notification permission where it is needed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReminderBottomSheet(
    onDismiss: () -> Unit,
    onConfirm: (Long, String?) -> Unit
) {
    val context = LocalContext.current
    // One hour from now, whole minutes, so confirming right away gives a future time.
    var scheduledAtMillis by remember {
        // Calendar.getInstance uses the device's default time zone. add() carries into the date,
        // so at 23:40 the start value becomes 00:40 on the next day with seconds and millis
        // zeroed.
        mutableLongStateOf(Calendar.getInstance().apply {
            add(Calendar.HOUR_OF_DAY, 1)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis)
    }
    // Each show flag decides whether its dialog or field is composed in this function; clearing
    // the flag removes it.
    var showDatePicker by remember { mutableStateOf(false) }
    var showTimePicker by remember { mutableStateOf(false) }
    var showLink by remember { mutableStateOf(false) }
    var link by remember { mutableStateOf("") }
    // Holds the message shown in the error colour. Changing the date or time resets it to null.
    var error by remember { mutableStateOf<String?>(null) }
    // Resolved here during composition because stringResource is composable and cannot be called
    // from the onClick lambda.
    val pastDateError = stringResource(R.string.reminder_error_past_date)

    // Evaluated at call time, so it reads the current link. A link of "  " trims to empty and
    // becomes null.
    val linkOrNull = { link.trim().ifEmpty { null } }
    // Whatever the answer, the reminder is still created; without the permission it can't notify.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (!granted) {
            // A refusal only shows this toast; the callback still goes on to confirm.
            Toast.makeText(context, R.string.reminder_notification_permission_denied, Toast.LENGTH_LONG).show()
        }
        onConfirm(scheduledAtMillis, linkOrNull())
    }

    // Rebuilt from scheduledAtMillis on every recomposition. It feeds the two button labels and
    // the starting values of both pickers.
    val calendar = Calendar.getInstance().apply { timeInMillis = scheduledAtMillis }

    // Closing the sheet by swipe or outside tap calls onDismiss, the same as both cancel controls.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        dragHandle = { EmptyDragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ReminderSheetTitle()
                Spacer(Modifier.weight(1f))
                // Read in composition so the semantics lambda can use it as the close button's
                // description.
                val cancel = stringResource(R.string.reminder_cancel)
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.semantics { contentDescription = cancel }
                ) { CloseIcon() }
            }
            Text(
                text = stringResource(R.string.reminder_create_subtitle),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

            OutlinedButton(onClick = { showDatePicker = true }, modifier = Modifier.fillMaxWidth()) {
                // The MEDIUM date style follows the default locale.
                Text(stringResource(R.string.reminder_date_label) + ": " +
                    DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.time))
            }
            OutlinedButton(onClick = { showTimePicker = true }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.reminder_time_label) + ": " +
                    String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)))
            }

            if (showLink) {
                OutlinedTextField(
                    value = link,
                    onValueChange = { link = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.reminder_link_label)) },
                    placeholder = { LinkPlaceholder() },
                    singleLine = true
                )
                // Clearing the text as well as hiding the field makes linkOrNull return null after
                // removal.
                TextButton(onClick = { link = ""; showLink = false }) { RemoveLinkLabel() }
            } else {
                TextButton(onClick = { showLink = true }) {
                    Text(stringResource(R.string.reminder_add_link))
                }
            }

            // Checked on each recomposition. The hint disappears once the permission is held.
            if (!PermissionManager.hasNotificationPermission(context)) {
                Text(
                    text = stringResource(R.string.reminder_notification_permission_required),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            error?.let {
                Text(text = it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.error)
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) {
                    CancelLabel()
                }
                Button(
                    onClick = {
                        if (scheduledAtMillis <= System.currentTimeMillis()) {
                            error = pastDateError
                        } else if (PermissionManager.hasNotificationPermission(context)) {
                            onConfirm(scheduledAtMillis, linkOrNull())
                        } else {
                            // Only the first permission name from
                            // PermissionManager.getNotificationPermission() is requested.
                            permissionLauncher.launch(PermissionManager.getNotificationPermission().first())
                        }
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    ConfirmLabel()
                }
            }
        }
    }

    if (showDatePicker) {
        // DatePicker works in UTC midnights; the chosen day keeps the local time of day.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            // clear() zeroes every field, including hour and minute, so the set date is exactly
            // midnight UTC. For example, local 3 March 22:30 becomes 3 March 00:00 UTC, whatever
            // the device's offset.
            clear()
            set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }
        // initialSelectedDateMillis is only used when this state is first remembered, while the
        // dialog is composed.
        val dateState = rememberDatePickerState(initialSelectedDateMillis = utc.timeInMillis)
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(onClick = {
                    dateState.selectedDateMillis?.let { millis ->
                        utc.timeInMillis = millis
                        // Only year, month and day are copied into a local calendar, so hour and
                        // minute survive. For example, 3 March 22:30 with 5 March picked becomes 5
                        // March 22:30 local.
                        scheduledAtMillis = Calendar.getInstance().apply {
                            timeInMillis = scheduledAtMillis
                            set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
                        }.timeInMillis
                        // Clears the old message because the time changed; validity is checked
                        // again on confirm.
                        error = null
                    }
                    showDatePicker = false
                }) { Text(stringResource(R.string.reminder_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { showDatePicker = false }) { Text(stringResource(R.string.reminder_cancel)) }
            }
        ) {
            DatePicker(
                state = dateState,
                title = { EmptyDatePickerTitle() },
                headline = { EmptyDatePickerHeadline() },
                showModeToggle = false
            )
        }
    }

    if (showTimePicker) {
        // Starts from the current hour and minute. is24Hour keeps the picker consistent with the
        // time label.
        val timeState = rememberTimePickerState(
            initialHour = calendar.get(Calendar.HOUR_OF_DAY),
            initialMinute = calendar.get(Calendar.MINUTE),
            is24Hour = true
        )
        // TimeInput is used inside a plain AlertDialog, so the time is typed in fields rather than
        // picked on a clock dial.
        AlertDialog(
            onDismissRequest = { showTimePicker = false },
            title = { Text(stringResource(R.string.reminder_time_title)) },
            text = { TimeInput(state = timeState) },
            confirmButton = {
                TextButton(onClick = {
                    scheduledAtMillis = Calendar.getInstance().apply {
                        // Date and seconds are kept and only hour and minute are replaced. Picking
                        // 08:00 on today's date after 08:00 therefore gives a past time, which
                        // Confirm rejects.
                        timeInMillis = scheduledAtMillis
                        set(Calendar.HOUR_OF_DAY, timeState.hour)
                        set(Calendar.MINUTE, timeState.minute)
                    }.timeInMillis
                    error = null
                    showTimePicker = false
                }) { Text(stringResource(R.string.reminder_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { showTimePicker = false }) { Text(stringResource(R.string.reminder_cancel)) }
            }
        )
    }
}
