/*
 * Holds main-screen UI state for the notification permission prompt, backed by a repository that
 * Hilt injects. On creation it asks the repository whether to ask for permission and stores the
 * answer in Compose state that the UI can observe. The UI can then hide the prompt and record the
 * user's choice, which is saved as a setting.
 */
package clr.rksoftware.com.autocomment

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import clr.rksoftware.com.autocomment.data.domain.Setting
import clr.rksoftware.com.autocomment.data.repository.Repository
import clr.rksoftware.com.autocomment.service.FirebaseService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val repository: Repository,
    private val firebaseService: FirebaseService
) : ViewModel() {

    /**
     * Starts false until the coroutine in init sets it, so early frames show no prompt even when
     * one is due.
     */
    var showNotificationRequest by mutableStateOf(false)
        private set

    var showRate by mutableStateOf(false)
        private set

    init {
        viewModelScope.launch {
            showNotificationRequest = repository.shouldAskPermission()
        }
    }

    fun updateShowNotificationRequest(value: Boolean) {
        showNotificationRequest = value
    }

    /**
     * Stores the choice under HAS_PERMISSION as 1 for true and 0 for false. The write runs in
     * viewModelScope, so it is cancelled if the view model is cleared before it finishes.
     */
    fun updateNotificationPermission(value: Boolean) {
        viewModelScope.launch {
            repository.updateSetting(
                Setting(
                    key = Repository.HAS_PERMISSION,
                    intValue = if (value) 1 else 0
                )
            )
        }
    }
}
