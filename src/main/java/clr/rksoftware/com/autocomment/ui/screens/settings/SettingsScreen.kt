/*
 * Shows the content language and lets the user pick another from an expandable list of all
 * Language values. Picking goes through two pieces of local state: showLanguages opens the list,
 * and pendingLanguage, when set, shows the confirm dialog. Only the dialog's confirm button calls
 * changeLanguage, in a coroutine tied to this composition. Both states are held with remember, so
 * they reset on a configuration change.
 */
package clr.rksoftware.com.autocomment.ui.screens.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.domain.model.Language
import kotlinx.coroutines.launch

/**
 * Settings: the current content language and a way to change it. A new language is applied only
 * after the confirm dialog; SettingsViewModel.changeLanguage then saves it and re-syncs the catalog.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel = hiltViewModel()
) {
    // Each new value from the flow recomposes the language label and the radio selection.
    val currentLanguage by viewModel.currentLanguage.collectAsState()
    var showLanguages by remember { mutableStateOf(false) }
    var pendingLanguage by remember { mutableStateOf<Language?>(null) }
    // The scope is tied to this composable, so leaving the screen cancels a changeLanguage call
    // that is still running.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.settings_title),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onBackground
        )
        // The weighted column takes the width left by the change button, so a long native name
        // wraps beside it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.settings_language),
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = currentLanguage.nativeName,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // The button toggles, so a second tap collapses the list without changing anything.
            TextButton(onClick = { showLanguages = !showLanguages }) {
                Text(stringResource(R.string.settings_language_change))
            }
        }
        if (showLanguages) {
            // Rows appear in the enum's declaration order.
            Language.values().forEach { language ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Tapping the current language does nothing, so no dialog offers to
                            // switch to the language already in use.
                            if (language != currentLanguage) pendingLanguage = language
                        }
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onClick is null, which leaves clicks to the row's clickable, so the whole
                    // row, not just the circle, picks the language.
                    RadioButton(selected = language == currentLanguage, onClick = null)
                    Text(
                        text = language.nativeName,
                        modifier = Modifier.padding(start = 12.dp),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }

    // The dialog is composed whenever pendingLanguage is set and shows that language's native name
    // as its body. Confirm clears the pending value and collapses the list before launching
    // changeLanguage, so the dialog closes at once instead of waiting for the call. Dismissing or
    // cancelling clears only the pending value and leaves the list open.
    pendingLanguage?.let { language ->
        AlertDialog(
            onDismissRequest = { pendingLanguage = null },
            title = { Text(stringResource(R.string.settings_language_change_title)) },
            text = { Text(language.nativeName) },
            confirmButton = {
                TextButton(onClick = {
                    pendingLanguage = null
                    showLanguages = false
                    scope.launch { viewModel.changeLanguage(language) }
                }) { Text(stringResource(R.string.settings_language_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { pendingLanguage = null }) {
                    Text(stringResource(R.string.settings_language_cancel))
                }
            }
        )
    }
}
