package clr.rksoftware.com.autocomment.ui.screens.languageselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.domain.model.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * First-run language picker. Continue saves the choice and syncs its catalog through the view
 * model, then hands the language to onLanguageSelected.
 */
@Composable
fun LanguageSelectionScreen(
    onLanguageSelected: (Language) -> Unit,
    viewModel: LanguageSelectionViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(R.string.language_selection_title),
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(R.string.language_selection_subtitle),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Language.entries.forEach { language ->
                val selected = language == uiState.selectedLanguage
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = selected,
                            enabled = !uiState.isSyncing,
                            onClick = { viewModel.onLanguageSelected(language) }
                        )
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(selected = selected, onClick = null)
                    Column(modifier = Modifier.padding(start = 12.dp)) {
                        Text(text = language.nativeName, style = MaterialTheme.typography.bodyLarge)
                        Text(
                            text = language.displayName,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
        }

        if (uiState.isSyncing) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                Text(
                    text = stringResource(R.string.language_syncing),
                    modifier = Modifier.padding(start = 12.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        Button(
            onClick = {
                uiState.selectedLanguage?.let { language ->
                    // The sync resumes on Main, so the navigation in onLanguageSelected runs on the
                    // main thread whatever dispatcher the composition's scope has.
                    scope.launch(Dispatchers.Main) {
                        viewModel.onContinueClicked(language)
                        onLanguageSelected(language)
                    }
                }
            },
            enabled = uiState.selectedLanguage != null && !uiState.isSyncing,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.language_continue))
        }
    }
}
