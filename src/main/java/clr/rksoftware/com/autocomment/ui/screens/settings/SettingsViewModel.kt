/*
 * Holds the settings screen's chosen language. A state flow is seeded from the stored preference.
 * A change first saves the new code, then updates the flow, then asks the comment repository to
 * sync.
 */
package clr.rksoftware.com.autocomment.ui.screens.settings

import androidx.lifecycle.ViewModel
import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager
import clr.rksoftware.com.autocomment.core.utils.PreferencesManager
import clr.rksoftware.com.autocomment.domain.model.Language
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val preferencesManager: PreferencesManager,
    val commentRepository: CommentRepository
    ) : ViewModel() {


    private val _currentLanguage = MutableStateFlow(preferencesManager.getSelectedLanguage())
    val currentLanguage: MutableStateFlow<Language> = _currentLanguage

    suspend fun changeLanguage(language: Language) {
        preferencesManager.saveSelectedLanguage(language.code)
        _currentLanguage.value = language
        // Runs last, so observers already see the new language even if this sync suspends or
        // throws.
        commentRepository.syncComments()
    }
}
