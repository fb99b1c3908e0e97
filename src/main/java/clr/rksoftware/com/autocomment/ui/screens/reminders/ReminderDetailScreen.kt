/*
 * Shows one reminder from the view model's StateFlows and sends every action back to the view
 * model. Three flows drive the screen: the reminder (null until it is loaded or after it is
 * deleted), a one-shot toast message, and the flag that opens rescheduling. RescheduleDialogs runs
 * a two-step date-then-time picker. It converts between the reminder's local time and the
 * DatePicker's UTC midnights, then hands epoch millis to reschedule.
 */
package clr.rksoftware.com.autocomment.ui.screens.reminders

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import clr.rksoftware.com.autocomment.R
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * One reminder: text, link, time and status; mark completed, reschedule (date then time dialog),
 * delete (then back), back. The view model reads [reminderId] from the route's arguments.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReminderDetailScreen(
    reminderId: Long,
    onNavigateBack: () -> Unit,
    viewModel: ReminderDetailViewModel = hiltViewModel()
) {
    // The context is needed for the Toast and is also handed to the view model's complete, delete
    // and reschedule actions.
    val context = LocalContext.current
    // The State object is kept as well as its value. collectAsState returns the same State across
    // recompositions, so the remember calls keyed on it build the status and text helpers once,
    // and the helpers read the current reminder themselves.
    val reminderState = viewModel.reminder.collectAsState()
    val reminder by reminderState
    val toastMessage by viewModel.toastMessage.collectAsState()
    val showRescheduleDialog by viewModel.showRescheduleDialog.collectAsState()

    // The effect is keyed on the message, so it reruns whenever the message changes. A null
    // message does nothing.
    LaunchedEffect(toastMessage) {
        toastMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            // Clearing sets the key back to null after each toast. If the same text arrives again,
            // it is then a new key and is shown again, instead of being swallowed as unchanged.
            viewModel.clearToast()
        }
    }

    // This is rebuilt only when a different onNavigateBack is passed.
    val backButton = remember(onNavigateBack) { ReminderDetailScreenBackButton(onNavigateBack) }
    val statusRow = remember(reminderState) { ReminderDetailScreenStatusRow(reminderState) }
    val textColumn = remember(reminderState) { ReminderDetailScreenTextColumn(reminderState) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.reminder_detail_title)) },
                navigationIcon = { backButton() }
            )
        }
    ) { padding ->
        val current = reminder
        // Copying into a local val lets the null check smart-cast. While the reminder is null, the
        // body stays empty and only the top bar shows.
        if (current != null) Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Card(modifier = Modifier.fillMaxWidth()) {
                with(textColumn) { invoke() }
            }
            // The link row appears only when the reminder has one.
            current.link?.let { link ->
                Text(text = link, color = MaterialTheme.colorScheme.primary)
            }
            // Formats the epoch millis in the device's default locale and time zone, with a medium
            // date and a short time.
            Text(
                text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                    .format(Date(current.scheduledAtMillis)),
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            statusRow()

            // A completed reminder hides Complete and Reschedule, so Delete is its only action.
            if (!current.completed) {
                Button(onClick = { viewModel.markAsCompleted(context) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.reminder_action_complete))
                }
                OutlinedButton(onClick = { viewModel.showRescheduleDialog() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.reminder_action_reschedule))
                }
            }
            // onNavigateBack is passed as onDeleted, so the view model decides when to leave the
            // screen.
            OutlinedButton(
                onClick = { viewModel.deleteReminder(context, onDeleted = onNavigateBack) },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.action_delete))
            }
        }

        // Both conditions are required because the dialogs' starting time comes from the loaded
        // reminder. Dismissing at either step hides the dialogs through the view model.
        if (showRescheduleDialog && current != null) {
            RescheduleDialogs(
                initialMillis = current.scheduledAtMillis,
                onDismiss = { viewModel.hideRescheduleDialog() },
                onConfirm = { millis -> viewModel.reschedule(context, millis) }
            )
        }
    }
}

/** The date dialog, then the time dialog; [onConfirm] gets the chosen time in epoch millis. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RescheduleDialogs(initialMillis: Long, onDismiss: () -> Unit, onConfirm: (Long) -> Unit) {
    // Remembered without a key, this local-time calendar carries the picked date from the first
    // step into the second. It is not reset if initialMillis changes while the dialogs are open.
    val calendar = remember { Calendar.getInstance().apply { timeInMillis = initialMillis } }
    // false shows the date step, and true shows the time step.
    var pickingTime by remember { mutableStateOf(false) }
    // DatePicker works in UTC midnights.
    val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        // clear() zeroes every field, so only year, month and day are set and the result is
        // exactly midnight UTC. Example: 22:00 on day D at UTC-5 is 03:00 UTC on D+1. Passing the
        // raw millis would select D+1, but copying the local fields selects D.
        clear()
        set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }
    // The initial selection is the UTC midnight of the reminder's local day. Later recompositions
    // do not change it.
    val dateState = rememberDatePickerState(initialSelectedDateMillis = utc.timeInMillis)
    // Prefills the reminder's local hour and minute as a 24-hour entry.
    val timeState = rememberTimePickerState(
        initialHour = calendar.get(Calendar.HOUR_OF_DAY),
        initialMinute = calendar.get(Calendar.MINUTE),
        is24Hour = true
    )
    if (!pickingTime) {
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    dateState.selectedDateMillis?.let { millis ->
                        utc.timeInMillis = millis
                        // The selected UTC midnight is read back as a year, month and day and
                        // written into the local calendar, whose hour and minute stay unchanged.
                        // With no selection, the original date is kept and the time step still
                        // opens.
                        calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
                    }
                    pickingTime = true
                }) { Text(stringResource(R.string.reminder_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.reminder_cancel)) }
            }
        ) {
            // With showModeToggle off, only the calendar grid is offered and there is no
            // typed-date mode.
            DatePicker(
                state = dateState,
                title = { Text(stringResource(R.string.reminder_date_title), modifier = Modifier.padding(start = 24.dp, top = 16.dp)) },
                showModeToggle = false
            )
        }
    } else {
        // Confirming sets the picked hour and minute and zeroes seconds and milliseconds. Example:
        // an original 10:15:42.500 with 09:05 picked gives 09:05:00.000 on the chosen date.
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.reminder_time_title)) },
            text = { TimeInput(state = timeState) },
            confirmButton = {
                TextButton(onClick = {
                    calendar.set(Calendar.HOUR_OF_DAY, timeState.hour)
                    calendar.set(Calendar.MINUTE, timeState.minute)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    onConfirm(calendar.timeInMillis)
                }) { Text(stringResource(R.string.reminder_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.reminder_cancel)) }
            }
        )
    }
}
