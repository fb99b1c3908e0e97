/*
 * Holds one reminder for a detail screen, chosen by the "reminderId" saved-state argument, and
 * exposes it to the UI as a StateFlow along with a toast text and a reschedule-dialog flag.
 * Complete, reschedule and delete each run their use case in viewModelScope and then set a toast
 * on success or failure. After completing or rescheduling, the reminder is fetched again, so the
 * flow shows what was stored rather than a local guess. The UI is expected to call clearToast once
 * it has shown a message.
 */
package clr.rksoftware.com.autocomment.ui.screens.reminders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.domain.model.Reminder
import clr.rksoftware.com.autocomment.domain.usecase.DeleteReminderUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetReminderByIdUseCase
import clr.rksoftware.com.autocomment.domain.usecase.MarkReminderCompletedUseCase
import clr.rksoftware.com.autocomment.domain.usecase.UpdateReminderUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for viewing and managing a single reminder.
 * Handles reminder details, completion, rescheduling, and deletion.
 */
@HiltViewModel
class ReminderDetailViewModel @Inject constructor(
    private val getReminderByIdUseCase: GetReminderByIdUseCase,
    private val markReminderCompletedUseCase: MarkReminderCompletedUseCase,
    private val updateReminderUseCase: UpdateReminderUseCase,
    private val deleteReminderUseCase: DeleteReminderUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    
    /**
     * A missing argument becomes 0. loadReminder then skips the fetch, so the reminder flow stays
     * null.
     */
    private val reminderId: Long = savedStateHandle["reminderId"] ?: 0L
    
    private val _reminder = MutableStateFlow<Reminder?>(null)
    val reminder: StateFlow<Reminder?> = _reminder.asStateFlow()
    
    /**
     * StateFlow drops a value equal to the current one. Setting the same text twice in a row emits
     * only once unless clearToast resets the flow to null in between.
     */
    private val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage.asStateFlow()
    
    private val _showRescheduleDialog = MutableStateFlow(false)
    val showRescheduleDialog: StateFlow<Boolean> = _showRescheduleDialog.asStateFlow()
    
    init {
        loadReminder()
    }
    
    /**
     * Only positive ids are fetched. Each call launches its own coroutine and overwrites the flow
     * with whatever the use case returns.
     */
    private fun loadReminder() {
        if (reminderId > 0) {
            viewModelScope.launch {
                _reminder.value = getReminderByIdUseCase(reminderId)
            }
        }
    }
    
    fun markAsCompleted(context: android.content.Context) {
        viewModelScope.launch {
            try {
                markReminderCompletedUseCase(reminderId)
                _toastMessage.value = context.getString(R.string.reminder_toast_completed)
                // This runs only after the completion use case has returned, so the fetch reads
                // the updated record.
                loadReminder() // Reload to update UI
            } catch (e: Exception) {
                e.printStackTrace()
                _toastMessage.value = "Error al marcar como completado"
            }
        }
    }
    
    fun reschedule(context: android.content.Context, newScheduledTime: Long) {
        viewModelScope.launch {
            try {
                // With no reminder loaded, this returns quietly with no toast. copy changes only
                // scheduledAtMillis, and every other field is sent back unchanged.
                val currentReminder = _reminder.value ?: return@launch
                updateReminderUseCase(currentReminder.copy(scheduledAtMillis = newScheduledTime))
                _toastMessage.value = context.getString(R.string.reminder_toast_rescheduled)
                hideRescheduleDialog()
                loadReminder() // Reload to show new time
            } catch (e: SecurityException) {
                e.printStackTrace()
                _toastMessage.value = e.message ?: "Se necesita permiso de alarmas exactas"
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                _toastMessage.value = e.message ?: "Error al reprogramar recordatorio"
            } catch (e: Exception) {
                e.printStackTrace()
                _toastMessage.value = "Error al reprogramar recordatorio"
            }
        }
    }
    
    fun deleteReminder(context: android.content.Context, onDeleted: () -> Unit) {
        viewModelScope.launch {
            try {
                deleteReminderUseCase(reminderId)
                _toastMessage.value = context.getString(R.string.toast_reminder_deleted)
                // This is reached only after the delete succeeds. The reminder flow keeps its last
                // value.
                onDeleted()
            } catch (e: Exception) {
                e.printStackTrace()
                _toastMessage.value = "Error al eliminar recordatorio"
            }
        }
    }
    
    fun showRescheduleDialog() {
        _showRescheduleDialog.value = true
    }
    
    fun hideRescheduleDialog() {
        _showRescheduleDialog.value = false
    }
    
    fun clearToast() {
        _toastMessage.value = null
    }
}
