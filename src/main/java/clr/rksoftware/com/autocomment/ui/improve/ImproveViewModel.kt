/*
 * Holds the state of improving one comment's text. open enters style selection, and selectStyle
 * moves to Loading and starts a repository call. That call's result becomes Success or Error only
 * if the state is still that same Loading. From Error, retry reruns the same request; from Success
 * or Error, changeStyle returns to style selection; close resets to Idle. A separate toast flow
 * carries a message set by copyImprovedText and cleared by clearToast.
 */
package clr.rksoftware.com.autocomment.ui.improve

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clr.rksoftware.com.autocomment.core.util.copyToClipboard
import clr.rksoftware.com.autocomment.domain.model.Comment
import clr.rksoftware.com.autocomment.domain.model.ImproveStyle
import clr.rksoftware.com.autocomment.domain.repository.ImproveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ImproveViewModel @Inject constructor(
    private val improveRepository: ImproveRepository
) : ViewModel() {

    /**
     * Every non-idle state keeps the comment, so later calls can rebuild a Loading state or go
     * back to style selection without outside input.
     */
    sealed class UiState {
        data object Idle : UiState()
        data class SelectingStyle(val comment: Comment) : UiState()
        data class Loading(val comment: Comment, val style: ImproveStyle) : UiState()
        data class Success(val comment: Comment, val style: ImproveStyle, val improvedText: String) : UiState()
        data class Error(val comment: Comment, val style: ImproveStyle, val message: String) : UiState()
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage.asStateFlow()

    fun open(comment: Comment) {
        _uiState.value = UiState.SelectingStyle(comment)
    }

    /**
     * A call made in any other state, such as a second tap while Loading, is ignored, so only one
     * request starts per selection.
     */
    fun selectStyle(style: ImproveStyle) {
        val current = _uiState.value
        if (current is UiState.SelectingStyle) {
            _uiState.value = UiState.Loading(current.comment, style)
            performImprove(current.comment, style)
        }
    }

    /**
     * Reuses the failed request's comment and style unchanged.
     */
    fun retry() {
        val current = _uiState.value
        if (current is UiState.Error) {
            _uiState.value = UiState.Loading(current.comment, current.style)
            performImprove(current.comment, current.style)
        }
    }

    /**
     * Keeps the comment but drops the style and any result.
     */
    fun changeStyle() {
        val current = _uiState.value
        when (current) {
            is UiState.Success -> _uiState.value = UiState.SelectingStyle(current.comment)
            is UiState.Error -> _uiState.value = UiState.SelectingStyle(current.comment)
            else -> {}
        }
    }

    fun close() {
        _uiState.value = UiState.Idle
    }

    fun clearToast() {
        _toastMessage.value = null
    }

    private fun performImprove(comment: Comment, style: ImproveStyle) {
        viewModelScope.launch {
            try {
                // For a Spanish (Argentina) default, locale is "es_AR" and country is "AR".
                val locale = java.util.Locale.getDefault().toString()
                val country = java.util.Locale.getDefault().country
                val improved = improveRepository.improve(comment.text, style, locale, country)
                // A result applies only while its request is still the one loading: a close or a
                // newly opened comment in the meantime keeps its own state.
                _uiState.compareAndSet(UiState.Loading(comment, style), UiState.Success(comment, style, improved))
            } catch (e: Exception) {
                val errorMsg = when {
                    // A message containing this phrase, in any case, gets the length-limit text;
                    // any other message, or a null one, gets the generic retry text.
                    e.message?.contains("muy largo", ignoreCase = true) == true ->
                        "El texto es muy largo (máximo 2800 caracteres)"
                    else -> "No se pudo mejorar. Probá de nuevo."
                }
                _uiState.compareAndSet(UiState.Loading(comment, style), UiState.Error(comment, style, errorMsg))
            }
        }
    }

    /**
     * StateFlow drops a value equal to the current one, so copying again before clearToast emits
     * nothing new.
     */
    fun copyImprovedText(context: android.content.Context, text: String) {
        copyToClipboard(context, text)
        _toastMessage.value = "Copiado ✅"
    }
}
