/*
 * The view model backs a screen with three lists: saved comments, reminders and recent copies.
 * Each list is filled by its own coroutine, started from init, that collects a flow for the life
 * of viewModelScope and replaces the matching StateFlow value on every emission. User actions
 * (copy, save toggle, reminder delete, complete, reschedule and create, recent delete) run in that
 * scope. They report back through one nullable toast message that the UI resets with clearToast.
 * The reminder sheet is driven by two flows, selectedComment and showReminderSheet, which are
 * always set and cleared as a pair.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.core.ads.CopyInterstitialManager
import clr.rksoftware.com.autocomment.core.util.copyToClipboard
import clr.rksoftware.com.autocomment.domain.model.Comment
import clr.rksoftware.com.autocomment.domain.model.RecentCopy
import clr.rksoftware.com.autocomment.domain.model.Reminder
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository
import clr.rksoftware.com.autocomment.domain.repository.RecentCopyRepository
import clr.rksoftware.com.autocomment.domain.usecase.AddRecentCopyUseCase
import clr.rksoftware.com.autocomment.domain.usecase.CreateReminderUseCase
import clr.rksoftware.com.autocomment.domain.usecase.DeleteReminderUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetCommentsUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetRecentCopiesUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetRemindersUseCase
import clr.rksoftware.com.autocomment.domain.usecase.MarkReminderCompletedUseCase
import clr.rksoftware.com.autocomment.domain.usecase.ToggleSaveCommentUseCase
import clr.rksoftware.com.autocomment.domain.usecase.UpdateReminderUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SavedViewModel @Inject constructor(
    private val commentRepository: CommentRepository,
    private val getCommentsUseCase: GetCommentsUseCase,
    private val getRemindersUseCase: GetRemindersUseCase,
    private val getRecentCopiesUseCase: GetRecentCopiesUseCase,
    private val toggleSaveCommentUseCase: ToggleSaveCommentUseCase,
    private val createReminderUseCase: CreateReminderUseCase,
    private val deleteReminderUseCase: DeleteReminderUseCase,
    private val markReminderCompletedUseCase: MarkReminderCompletedUseCase,
    private val updateReminderUseCase: UpdateReminderUseCase,
    private val addRecentCopyUseCase: AddRecentCopyUseCase,
    private val recentCopyRepository: RecentCopyRepository,
    private val copyInterstitialManager: CopyInterstitialManager
) : ViewModel() {

    /**
     * The screen opens on FAVORITES; selectTab only overwrites this value and triggers no reload.
     */
    private val _selectedTab = MutableStateFlow(SavedTab.FAVORITES)
    val selectedTab: StateFlow<SavedTab> = _selectedTab.asStateFlow()

    private val _favoriteComments = MutableStateFlow<List<Comment>>(emptyList())
    val favoriteComments: StateFlow<List<Comment>> = _favoriteComments.asStateFlow()

    private val _reminders = MutableStateFlow<List<Reminder>>(emptyList())
    val reminders: StateFlow<List<Reminder>> = _reminders.asStateFlow()

    private val _recentCopies = MutableStateFlow<List<RecentCopy>>(emptyList())
    val recentCopies: StateFlow<List<RecentCopy>> = _recentCopies.asStateFlow()

    /**
     * This is a single slot, so a newer message replaces one not yet shown, and null means nothing
     * to show. StateFlow skips values equal to the current one, so the same text posted twice
     * emits once unless clearToast resets it to null in between.
     */
    private val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage.asStateFlow()

    // Bottom Sheet state
    private val _showReminderSheet = MutableStateFlow(false)
    val showReminderSheet: StateFlow<Boolean> = _showReminderSheet.asStateFlow()

    private val _selectedComment = MutableStateFlow<Comment?>(null)
    val selectedComment: StateFlow<Comment?> = _selectedComment.asStateFlow()

    /**
     * Each loader calls launch and returns at once, so the three collections run side by side and
     * their order here does not matter.
     */
    init {
        loadFavorites()
        loadReminders()
        loadRecents()
    }

    fun selectTab(tab: SavedTab) {
        _selectedTab.value = tab
    }

    private fun loadFavorites() {
        viewModelScope.launch {
            // The full comment list is filtered in memory on every emission. For example, an
            // emission of 10 comments with 3 marked isSaved leaves 3 favorites.
            commentRepository.getAllComments().collect { comments ->
                _favoriteComments.value = comments.filter { it.isSaved }
            }
        }
    }

    private fun loadReminders() {
        viewModelScope.launch {
            getRemindersUseCase().collect { reminders ->
                _reminders.value = reminders
            }
        }
    }

    private fun loadRecents() {
        viewModelScope.launch {
            getRecentCopiesUseCase(50).collect { recents ->
                _recentCopies.value = recents
            }
        }
    }

    fun copyComment(activity: Activity, comment: Comment) {
        // The clipboard write and the toast happen synchronously. Only the recent-copy record is
        // written in a coroutine, so recentCopies changes later, when its flow emits again.
        activity.copyToClipboard(comment.text)

        viewModelScope.launch {
            addRecentCopyUseCase(comment.id, comment.text)
        }

        // The interstitial manager is told about every copy, with the activity passed through.
        copyInterstitialManager.onCopyAction(activity)
        _toastMessage.value = activity.getString(R.string.toast_copied)
    }

    fun copyReminder(activity: Activity, reminder: Reminder) {
        activity.copyToClipboard(reminder.text)

        viewModelScope.launch {
            // A reminder copy is recorded with a null comment id and only its text.
            addRecentCopyUseCase(null, reminder.text)
        }

        copyInterstitialManager.onCopyAction(activity)
        _toastMessage.value = activity.getString(R.string.toast_copied)
    }

    fun copyRecent(activity: Activity, recent: RecentCopy) {
        // Copying from the recents list records no new recent copy. It only copies, notifies the
        // interstitial manager and posts the toast.
        activity.copyToClipboard(recent.text)

        copyInterstitialManager.onCopyAction(activity)
        _toastMessage.value = activity.getString(R.string.toast_copied)
    }

    fun toggleSave(comment: Comment, activity: Activity) {
        viewModelScope.launch {
            // The toast text follows the use case's return value: true gives the saved message,
            // false the unsaved one. The favorites list is not touched here and changes only when
            // getAllComments emits again.
            val isSaved = toggleSaveCommentUseCase(comment.id)
            _toastMessage.value = if (isSaved) {
                activity.getString(R.string.toast_saved)
            } else {
                activity.getString(R.string.toast_unsaved)
            }
        }
    }

    fun deleteReminder(reminder: Reminder, activity: Activity) {
        viewModelScope.launch {
            try {
                deleteReminderUseCase(reminder.id)
                _toastMessage.value = activity.getString(R.string.toast_reminder_deleted)
            } catch (e: Exception) {
                // On failure the stack trace is printed and a fixed literal message is shown
                // instead of a string resource.
                e.printStackTrace()
                _toastMessage.value = "Error al eliminar recordatorio"
            }
        }
    }

    fun markReminderCompleted(reminder: Reminder, activity: Activity) {
        viewModelScope.launch {
            try {
                markReminderCompletedUseCase(reminder.id)
                _toastMessage.value = activity.getString(R.string.reminder_toast_completed)
            } catch (e: Exception) {
                e.printStackTrace()
                _toastMessage.value = "Error al marcar como completado"
            }
        }
    }

    /**
     * Only scheduledAtMillis changes. All other reminder fields are copied as they are.
     */
    fun rescheduleReminder(reminder: Reminder, newTime: Long, activity: Activity) {
        viewModelScope.launch {
            try {
                updateReminderUseCase(reminder.copy(scheduledAtMillis = newTime))
                _toastMessage.value = activity.getString(R.string.reminder_toast_rescheduled)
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

    fun deleteRecent(recent: RecentCopy) {
        viewModelScope.launch {
            // No toast is posted here. The entry disappears from recentCopies only when the
            // recents flow emits again.
            recentCopyRepository.deleteRecent(recent.id)
        }
    }

    fun showReminderBottomSheet(comment: Comment) {
        // The comment is set before the sheet is shown, so once showReminderSheet turns true,
        // selectedComment already holds the comment.
        _selectedComment.value = comment
        _showReminderSheet.value = true
    }

    fun hideReminderBottomSheet() {
        // Hiding reverses that order: the sheet is closed first, then the comment is cleared.
        _showReminderSheet.value = false
        _selectedComment.value = null
    }

    fun createReminder(
        comment: Comment,
        scheduledTime: Long,
        link: String?,
        activity: Activity
    ) {
        viewModelScope.launch {
            try {
                // commentUid takes comment.uid here, whereas the copy and save calls use
                // comment.id.
                createReminderUseCase(
                    text = comment.text,
                    scheduledAtMillis = scheduledTime,
                    commentUid = comment.uid,
                    link = link
                )
                _toastMessage.value = activity.getString(R.string.reminder_toast_created)
                // The sheet closes only after a successful create. On failure it stays open with
                // the error message in the toast.
                hideReminderBottomSheet()
            } catch (e: Exception) {
                // Unlike the other handlers, this one prints no stack trace and shows the
                // exception message when it has one.
                _toastMessage.value = e.message ?: "Error al crear recordatorio"
            }
        }
    }

    fun clearToast() {
        // Reset to null so a later identical message is emitted again.
        _toastMessage.value = null
    }

}
