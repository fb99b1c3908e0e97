/*
 * Runs the AI improve flow as bottom sheets. ImproveSheets collects ImproveViewModel's uiState and
 * toastMessage and chooses what to show. SelectingStyle opens ImproveStyleBottomSheet. Loading,
 * Success and Error all go to ImproveResultBottomSheet, which receives three booleans plus the
 * fields of the current state. The style sheet asks the AI gate for access and only then hands the
 * chosen style back. Every callback from both sheets calls a method on the view model, so the only
 * state the sheets keep themselves is the style picked so far and a pending-request flag.
 */
package clr.rksoftware.com.autocomment.ui.components.improve

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.core.ai.AiGateManager
import clr.rksoftware.com.autocomment.domain.model.ImproveStyle
import clr.rksoftware.com.autocomment.ui.ai.AiGateViewModel
import clr.rksoftware.com.autocomment.ui.components.ToastMessage
import clr.rksoftware.com.autocomment.ui.improve.ImproveViewModel

/**
 * Lists the [ImproveStyle] values. The chosen style goes to [onStyleSelected] only after the AI
 * gate grants access (a free daily use, else a rewarded ad); a denial goes to [onError].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImproveStyleBottomSheet(
    onDismiss: () -> Unit,
    onStyleSelected: (ImproveStyle) -> Unit,
    context: Context,
    onError: (String) -> Unit,
    aiGateViewModel: AiGateViewModel = hiltViewModel(),
) {
    // This starts at NATURAL whenever the sheet enters composition. It lives only while the sheet
    // stays composed, so reopening the sheet resets the choice.
    var selectedStyle by remember { mutableStateOf(ImproveStyle.NATURAL) }
    // This is true from the button tap until either onGranted or onDenied runs. While it is true
    // the button is disabled and shows the loading label, so a second tap cannot start another
    // requestAccess call.
    var requesting by remember { mutableStateOf(false) }
    // The count is read during composition and shown under the style list.
    val remainingFreeUses = aiGateViewModel.aiGate.remainingFreeUses()

    // With skipPartiallyExpanded set to true, the sheet opens at full height instead of stopping
    // halfway. Swiping it away or tapping outside it calls onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // verticalScroll lets the style list, the button and the disclaimer scroll when they are
        // taller than the sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title column all the width the close button doesn't use,
                // which keeps the icon at the end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(R.string.improve_title),
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = stringResource(R.string.improve_choose_style),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                // The close icon calls the same onDismiss as swiping the sheet away.
                IconButton(onClick = onDismiss, content = ImproveStyleSheetContents.closeIcon)
            }

            // There is one row for each ImproveStyle entry, in declaration order. The Row is the
            // selectable element and the RadioButton gets a null onClick, so the whole row is a
            // single tap target. A tap only updates selectedStyle; nothing is sent until the
            // button is pressed.
            ImproveStyle.entries.forEach { style ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(selected = style == selectedStyle, onClick = { selectedStyle = style }),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = style == selectedStyle, onClick = null)
                    Text(text = style.label, modifier = Modifier.padding(start = 8.dp))
                }
            }

            // The label and the count are joined with ": ", so a count of 2 makes the line end in
            // ": 2".
            Text(
                text = "${stringResource(R.string.generate_free_uses_left)}: $remainingFreeUses",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )

            // The strings are resolved here, during composition, because stringResource is
            // composable and cannot be called inside the onClick lambda.
            val messages = AiGateManager.GateMessages(
                watchFull = stringResource(R.string.gate_watch_full),
                errorShow = stringResource(R.string.gate_error_show),
                errorLoad = stringResource(R.string.gate_error_load),
            )
            // The context goes to requestAccess as an Activity when it is one, and as null
            // otherwise. onGranted reads selectedStyle when it runs, so if the user picks another
            // row while the request is pending, the newer style is the one sent.
            Button(
                onClick = {
                    requesting = true
                    aiGateViewModel.aiGate.requestAccess(
                        activity = context as? Activity,
                        messages = messages,
                        onGranted = {
                            requesting = false
                            onStyleSelected(selectedStyle)
                        },
                        onDenied = { message ->
                            requesting = false
                            onError(message)
                        },
                    )
                },
                enabled = !requesting,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The label switches to the loading text for as long as requesting is true.
                Text(stringResource(if (requesting) R.string.improve_cta_loading else R.string.improve_cta))
            }
            // The same disclaimer also appears in the result sheet after a successful improve.
            Text(
                text = stringResource(R.string.improve_disclaimer),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Shows the improve request while it runs, then the improved text (copy, close, change style) or
 * the error (retry, close, change style).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImproveResultBottomSheet(
    isLoading: Boolean,
    isSuccess: Boolean,
    isError: Boolean,
    style: ImproveStyle,
    improvedText: String?,
    errorMessage: String?,
    onDismiss: () -> Unit,
    onCopy: (String) -> Unit,
    onRetry: () -> Unit,
    onChangeStyle: () -> Unit,
) {
    // This sheet also opens at full height. Its content depends only on the flags and values
    // passed in.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The header row holds the title, the style line and the close icon, and it appears in
            // all three states.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(R.string.improve_result_title),
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold,
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "${stringResource(R.string.improve_style_label)}: ${style.label}",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        // The header's change-style link appears only on error. On success the
                        // same action is in the bottom button row, and while loading there is
                        // none.
                        if (isError) {
                            TextButton(onClick = onChangeStyle, content = ImproveResultSheetContents.headerChangeStyleLabel)
                        }
                    }
                }
                IconButton(onClick = onDismiss, content = ImproveResultSheetContents.closeIcon)
            }

            when {
                // The branches are checked in order, so isLoading wins if more than one flag is
                // true. A success with a null improvedText matches nothing unless isError is also
                // true, and in that case only the header is drawn.
                isLoading -> Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                    Text(stringResource(R.string.improve_loading))
                }

                // Inside this branch improvedText is smart-cast to String, so onCopy always gets a
                // non-null value.
                isSuccess && improvedText != null -> {
                    Text(
                        text = stringResource(R.string.improve_result_label),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Surface(
                        shape = MaterialTheme.shapes.medium,
                        color = MaterialTheme.colorScheme.surfaceVariant,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(
                            text = improvedText,
                            modifier = Modifier.padding(16.dp),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    Text(
                        text = stringResource(R.string.improve_disclaimer),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    // The text shown on screen is what gets passed to onCopy.
                    Button(
                        onClick = { onCopy(improvedText) },
                        modifier = Modifier.fillMaxWidth(),
                        content = ImproveResultSheetContents.copyButtonContent,
                    )
                    // Both buttons use weight(1f), so Close and Change style split the row equally
                    // on either side of the 8 dp gap.
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(
                            onClick = onDismiss,
                            modifier = Modifier.weight(1f),
                            content = ImproveResultSheetContents.successCloseLabel,
                        )
                        OutlinedButton(
                            onClick = onChangeStyle,
                            modifier = Modifier.weight(1f),
                            content = ImproveResultSheetContents.changeStyleLabel,
                        )
                    }
                }

                isError -> {
                    // When the state carries no message, the generic error string is shown
                    // instead.
                    Text(
                        text = errorMessage ?: stringResource(R.string.improve_error_generic),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Retry is the filled primary action, and Close is the outlined one below it.
                    Button(
                        onClick = onRetry,
                        modifier = Modifier.fillMaxWidth(),
                        content = ImproveResultSheetContents.retryButtonContent,
                    )
                    OutlinedButton(
                        onClick = onDismiss,
                        modifier = Modifier.fillMaxWidth(),
                        content = ImproveResultSheetContents.errorCloseLabel,
                    )
                }
            }
        }
    }
}

/**
 * The improve flow of [improveViewModel] as a screen shows it: the style sheet, then one result sheet
 * for the loading, success and error states, and the view model's toast.
 */
@Composable
fun ImproveSheets(improveViewModel: ImproveViewModel) {
    // This context is used for the gate request, for the platform Toast on denial and for
    // copyImprovedText.
    val context = LocalContext.current
    val improveUiState by improveViewModel.uiState.collectAsState()
    val improveToastMessage by improveViewModel.toastMessage.collectAsState()
    // The state is bound to a val so each branch can smart-cast it. The style selection below
    // needs an else because Kotlin does not carry the outer branch's narrowing into the inner
    // when. That else's NATURAL is never reached, since only these three state types get there. A
    // gate denial shows a platform Toast, not ToastMessage. Any other state shows no sheet.
    when (val state = improveUiState) {
        is ImproveViewModel.UiState.SelectingStyle -> ImproveStyleBottomSheet(
            onDismiss = { improveViewModel.close() },
            onStyleSelected = { style -> improveViewModel.selectStyle(style) },
            context = context,
            onError = { errorMessage -> Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show() }
        )
        // One call site for the three result states keeps the same sheet open between them.
        is ImproveViewModel.UiState.Loading,
        is ImproveViewModel.UiState.Success,
        is ImproveViewModel.UiState.Error -> ImproveResultBottomSheet(
            isLoading = state is ImproveViewModel.UiState.Loading,
            isSuccess = state is ImproveViewModel.UiState.Success,
            isError = state is ImproveViewModel.UiState.Error,
            style = when (state) {
                is ImproveViewModel.UiState.Loading -> state.style
                is ImproveViewModel.UiState.Success -> state.style
                is ImproveViewModel.UiState.Error -> state.style
                else -> ImproveStyle.NATURAL
            },
            improvedText = (state as? ImproveViewModel.UiState.Success)?.improvedText,
            errorMessage = (state as? ImproveViewModel.UiState.Error)?.message,
            onDismiss = { improveViewModel.close() },
            onCopy = { text -> improveViewModel.copyImprovedText(context, text) },
            onRetry = { improveViewModel.retry() },
            onChangeStyle = { improveViewModel.changeStyle() }
        )
        else -> Unit
    }
    // The toast is drawn after the sheets, whatever sheet is open. Two seconds after a message
    // appears, onDismiss calls clearToast, and a new message text starts the timer again.
    improveToastMessage?.let { message ->
        ToastMessage(message = message, onDismiss = { improveViewModel.clearToast() })
    }
}
