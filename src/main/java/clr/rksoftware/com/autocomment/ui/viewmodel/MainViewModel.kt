package clr.rksoftware.com.autocomment.ui.viewmodel

import androidx.lifecycle.ViewModel
import clr.rksoftware.com.autocomment.core.utils.PreferencesManager
import clr.rksoftware.com.autocomment.ui.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Decides where MainActivity starts: language selection until a language has been chosen, then home.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    preferencesManager: PreferencesManager
) : ViewModel() {

    val startDestination: String =
        if (preferencesManager.hasSelectedLanguage()) Screen.Home.route else Screen.LanguageSelection.route
}
