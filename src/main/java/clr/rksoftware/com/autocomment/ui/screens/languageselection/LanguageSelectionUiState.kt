/*
 * Holds the chosen language, which defaults to English, and whether a comment sync is running.
 */
package clr.rksoftware.com.autocomment.ui.screens.languageselection

import clr.rksoftware.com.autocomment.domain.model.Language

data class LanguageSelectionUiState(
    val selectedLanguage: Language? = Language.ENGLISH,
    val isSyncing: Boolean = false
)
