package clr.rksoftware.com.autocomment.ui.screens.featurestest

/**
 * UI State for the Features Test screen
 */
data class FeaturesTestUiState(
    val isConnected: Boolean = true,
    val reviewRequested: Boolean = false,
    val launchCount: Int = 0
)
