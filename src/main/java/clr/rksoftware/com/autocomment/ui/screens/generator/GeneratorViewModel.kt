/*
 * Turns the user's post text into suggested comments, and exposes the input, the request state and
 * a pending toast message as StateFlows. Input arrives either by typing through onInputChange or
 * from a pending share, which init copies into the input and then clears. generate reads the
 * selected language and the suggestion count, calls the repository, and ends in Success or Error.
 * retry reruns generate only after an Error. copySuggestion copies the text, notifies the
 * interstitial manager and sets a toast message, which clearToast removes.
 */
package clr.rksoftware.com.autocomment.ui.screens.generator

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.core.ads.CopyInterstitialManager
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager
import clr.rksoftware.com.autocomment.core.util.LanguageResolver
import clr.rksoftware.com.autocomment.core.util.PendingShareHolder
import clr.rksoftware.com.autocomment.core.util.copyToClipboard
import clr.rksoftware.com.autocomment.core.utils.PreferencesManager
import clr.rksoftware.com.autocomment.domain.repository.GeneratorRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GeneratorViewModel @Inject constructor(
    private val generatorRepository: GeneratorRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val preferencesManager: PreferencesManager,
    private val copyInterstitialManager: CopyInterstitialManager,
    private val pendingShareHolder: PendingShareHolder,
) : ViewModel() {

    /**
     * Idle means no request yet, Loading means one is running, Success carries the repository's
     * list, and Error's tooLong flag separates an overlong input from other failures.
     */
    sealed class UiState {
        data object Idle : UiState()
        data object Loading : UiState()
        data class Success(val suggestions: List<String>) : UiState()
        data class Error(val tooLong: Boolean) : UiState()
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _inputText = MutableStateFlow("")
    val inputText: StateFlow<String> = _inputText.asStateFlow()

    /**
     * A non-null value is a message waiting to be shown; clearToast sets it back to null.
     */
    private val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage.asStateFlow()

    // Observe pending shared text
    init {
        viewModelScope.launch {
            // Null or blank shares are ignored; clearing the holder after copying the text marks
            // that share as used.
            pendingShareHolder.pending.collect { sharedText ->
                if (!sharedText.isNullOrBlank()) {
                    _inputText.value = sharedText
                    pendingShareHolder.clear()
                }
            }
        }
    }

    fun onInputChange(text: String) {
        _inputText.value = text
    }

    fun generate() {
        // Surrounding whitespace is removed, so "  hi  " is sent as "hi". Whitespace-only input
        // returns before any state change.
        val text = _inputText.value.trim()
        if (text.isBlank()) return

        // Loading is set before the coroutine starts, so the UI sees it at once.
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            try {
                val language = preferencesManager.getSelectedLanguage()
                // Codes are country first: the part before the first underscore, e.g. "AR_es" gives
                // "AR"; a code with no underscore is used whole.
                val country = language.code.substringBefore("_")
                val count = featureFlagManager.getGeneratorCount()
                val languageName = LanguageResolver.languageNameFor(language)
                val countryName = LanguageResolver.getCountryName(country)

                val suggestions = generatorRepository.generate(
                    postText = text,
                    count = count,
                    language = languageName,
                    countryName = countryName,
                )
                _uiState.value = UiState.Success(suggestions)
            } catch (e: Exception) {
                // Any exception ends in Error. tooLong is true only if the message contains "muy
                // largo" in any case: "Texto MUY LARGO" gives true, and a null message gives
                // false.
                val isTooLong = e.message?.contains("muy largo", ignoreCase = true) == true
                _uiState.value = UiState.Error(tooLong = isTooLong)
            }
        }
    }

    fun retry() {
        // From Idle, Loading or Success this does nothing. From Error it reruns generate with the
        // current input, which may have been edited since the failure.
        if (_uiState.value is UiState.Error) {
            generate()
        }
    }

    fun copySuggestion(activity: Activity, text: String) {
        copyToClipboard(activity, text)
        // The copy happens first, then the interstitial manager is notified. The toast text is
        // read through the given activity's resources.
        copyInterstitialManager.onCopyAction(activity)
        _toastMessage.value = activity.getString(R.string.toast_copied)
    }

    fun clearToast() {
        _toastMessage.value = null
    }
}
