/*
 * Drives a test screen for sharing, review requests and analytics. It keeps its state in one
 * immutable FeaturesTestUiState, exposed as a read-only StateFlow. The init block starts a
 * coroutine that mirrors network connectivity into that state for the ViewModel's lifetime, then
 * reads the launch count once and logs a screen view. Each public action hands off to an injected
 * manager and then logs a user-action event named after itself. Of these actions, only
 * requestReview changes the state.
 */
package clr.rksoftware.com.autocomment.ui.screens.featurestest

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager
import clr.rksoftware.com.autocomment.core.rating.RatingManager
import clr.rksoftware.com.autocomment.core.sharing.ShareManager
import clr.rksoftware.com.autocomment.core.utils.NetworkMonitor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Features Test screen
 */
@HiltViewModel
class FeaturesTestViewModel @Inject constructor(
    application: Application,
    private val shareManager: ShareManager,
    private val ratingManager: RatingManager,
    private val analyticsManager: AnalyticsManager,
    private val networkMonitor: NetworkMonitor
) : AndroidViewModel(application) {

    /**
     * Every write goes through update with copy, so the connectivity collector and the actions
     * each change only their own field on the latest value, without overwriting the others.
     */
    private val _uiState = MutableStateFlow(FeaturesTestUiState())
    val uiState: StateFlow<FeaturesTestUiState> = _uiState.asStateFlow()

    init {
        // Observe network connectivity
        viewModelScope.launch {
            // The collection runs in its own coroutine until viewModelScope is cancelled, so init
            // continues to the launch count without waiting for connectivity changes.
            networkMonitor.isConnected().collect { isConnected ->
                _uiState.update { it.copy(isConnected = isConnected) }
            }
        }
        
        // Get launch count
        _uiState.update { it.copy(launchCount = ratingManager.getLaunchCount()) }
        
        // Track screen view
        analyticsManager.logScreenView("features_test", "FeaturesTestScreen")
    }

    /**
     * Share text to other apps
     */
    fun shareText() {
        // The share text and the title are fixed strings, so every call shares the same content.
        shareManager.shareText(
            text = "¡Mira esta increíble app! Es un proyecto base con Clean Architecture, Firebase, AdMob y más.",
            title = "Compartir App"
        )
        // The action event is logged after the share call returns, under the same name pattern as
        // the other actions.
        analyticsManager.logUserAction("share_text")
    }

    /**
     * Share app link
     */
    fun shareApp() {
        shareManager.shareApp(
            message = "¡Descarga esta increíble app!",
            title = "Compartir App"
        )
        analyticsManager.logUserAction("share_app")
    }

    /**
     * Request app review
     */
    fun requestReview() {
        // Set a flag so the UI shows the review dialog.
        _uiState.update { it.copy(reviewRequested = true) }
        // Unlike the two share actions, the review itself is not started here, only flagged in the
        // state.
        analyticsManager.logUserAction("request_review")
    }

    /**
     * Log a custom analytics event
     */
    fun logCustomEvent() {
        // The timestamp is read at call time in milliseconds since the epoch, so the map mixes
        // String and Long values.
        analyticsManager.logCustomEvent(
            eventName = "custom_test_event",
            parameters = mapOf(
                "screen" to "features_test",
                "timestamp" to System.currentTimeMillis(),
                "test_parameter" to "test_value"
            )
        )
        // One call therefore sends two events: the custom one first, then the user action.
        analyticsManager.logUserAction("log_custom_event")
    }
}
