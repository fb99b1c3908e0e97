/*
 * Holds the language screen's state in a read-only flow. Picking a language only updates that
 * state. Continuing saves the language code, then syncs comments while a syncing flag is raised.
 */
package clr.rksoftware.com.autocomment.ui.screens.languageselection

import androidx.lifecycle.ViewModel
import clr.rksoftware.com.autocomment.core.utils.PreferencesManager
import clr.rksoftware.com.autocomment.domain.model.Language
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LanguageSelectionViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val commentRepository: CommentRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(LanguageSelectionUiState())
    val uiState: StateFlow<LanguageSelectionUiState> = _uiState.asStateFlow()

    fun onLanguageSelected(language: Language) {
        _uiState.value = _uiState.value.copy(selectedLanguage = language)
    }

    /**
     * Suspends, so callers must launch it from a coroutine; the language code is stored before the
     * sync begins.
     */
    suspend fun onContinueClicked(language: Language) {
        preferencesManager.saveSelectedLanguage(language.code)

        // Sync comments for the new language
        _uiState.value = _uiState.value.copy(isSyncing = true)
        try {
            commentRepository.syncComments()
        } finally {
            // Runs even if syncComments throws, so the flag is cleared while the exception still
            // reaches the caller.
            _uiState.value = _uiState.value.copy(isSyncing = false)
        }
    }
}
