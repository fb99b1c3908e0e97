package clr.rksoftware.com.autocomment.ui.screens.profile

import androidx.lifecycle.ViewModel
import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel de la pantalla de perfil: registra la visita y el botón de editar.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    init {
        analyticsManager.logScreenView("profile")
    }

    fun onEditProfileClicked() {
        analyticsManager.logUserAction("profile_edit")
    }
}
