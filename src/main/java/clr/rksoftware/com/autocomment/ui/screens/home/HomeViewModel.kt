/*
 * Holds the home screen's state and handles its user actions. At construction it starts four
 * collectors that keep popular comments, categories, recent copies and the next open reminders in
 * read-only StateFlows for the UI. The three copy actions put text on the clipboard, tell the
 * interstitial manager about the copy and set a toast; two of them also record a recent copy. The
 * reminder sheet is driven by a selected comment plus a visibility flag, and a successful
 * createReminder closes it. A toast stays set until clearToast runs, and because StateFlow drops
 * equal values, the same message is not emitted again until it has been cleared.
 */
package clr.rksoftware.com.autocomment.ui.screens.home

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.core.ads.CopyInterstitialManager
import clr.rksoftware.com.autocomment.core.util.copyToClipboard
import clr.rksoftware.com.autocomment.domain.model.Comment
import clr.rksoftware.com.autocomment.domain.model.RecentCopy
import clr.rksoftware.com.autocomment.domain.model.Reminder
import clr.rksoftware.com.autocomment.domain.usecase.AddRecentCopyUseCase
import clr.rksoftware.com.autocomment.domain.usecase.CreateReminderUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetCategoriesUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetPopularCommentsUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetRecentCopiesUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetRemindersUseCase
import clr.rksoftware.com.autocomment.domain.usecase.ToggleSaveCommentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getPopularCommentsUseCase: GetPopularCommentsUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getRecentCopiesUseCase: GetRecentCopiesUseCase,
    private val getRemindersUseCase: GetRemindersUseCase,
    private val toggleSaveCommentUseCase: ToggleSaveCommentUseCase,
    private val addRecentCopyUseCase: AddRecentCopyUseCase,
    private val createReminderUseCase: CreateReminderUseCase,
    private val copyInterstitialManager: CopyInterstitialManager
) : ViewModel() {

    private val _topComments = MutableStateFlow<List<Comment>>(emptyList())
    val topComments: StateFlow<List<Comment>> = _topComments.asStateFlow()

    // Categorías
    private val _categories = MutableStateFlow<List<String>>(emptyList())
    val categories: StateFlow<List<String>> = _categories.asStateFlow()

    // Recordatorios destacados
    private val _upcomingReminders = MutableStateFlow<List<Reminder>>(emptyList())
    val upcomingReminders: StateFlow<List<Reminder>> = _upcomingReminders.asStateFlow()

    // Copias recientes
    private val _recentCopies = MutableStateFlow<List<RecentCopy>>(emptyList())
    val recentCopies: StateFlow<List<RecentCopy>> = _recentCopies.asStateFlow()

    // Toast global (mostrar mensajes)
    private val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage.asStateFlow()

    // Bottom sheet
    private val _showReminderSheet = MutableStateFlow(false)
    val showReminderSheet: StateFlow<Boolean> = _showReminderSheet.asStateFlow()

    // Comentario seleccionado para recordatorio
    private val _selectedComment = MutableStateFlow<Comment?>(null)
    val selectedComment: StateFlow<Comment?> = _selectedComment.asStateFlow()

    /**
     * Each loader launches its own coroutine in viewModelScope, so the four collections run
     * independently and are cancelled together when the ViewModel is cleared.
     */
    init {
        loadTopComments()
        loadCategories()
        loadRecentCopies()
        loadReminders()
    }

    private fun loadTopComments() {
        viewModelScope.launch {
            // collect suspends for as long as the flow stays active, and each emission replaces
            // the whole list; the use case receives 5 as its argument.
            getPopularCommentsUseCase(5).collect { popularComments ->
                _topComments.value = popularComments
            }
        }
    }

    private fun loadCategories() {
        viewModelScope.launch {
            getCategoriesUseCase().collect { categoriesList ->
                _categories.value = categoriesList
            }
        }
    }

    private fun loadRecentCopies() {
        viewModelScope.launch {
            getRecentCopiesUseCase(3).collect { recents ->
                _recentCopies.value = recents
            }
        }
    }

    private fun loadReminders() {
        viewModelScope.launch {
            // For example, reminders done at 10 and open at 30, 20 and 40 keep 30, 20 and 40, are
            // sorted to 20, 30, 40, and become 20, 30; with fewer than two open reminders the list
            // is shorter or empty.
            getRemindersUseCase().collect { list ->
                _upcomingReminders.value = list
                    .filter { !it.completed }
                    .sortedBy { it.scheduledAtMillis }
                    .take(2)
            }
        }
    }

    // Acciones de usuario
    fun copyComment(activity: Activity, comment: Comment) {
        // The clipboard write and the toast happen at once, while storing the recent entry is
        // suspended work launched separately, so the toast does not wait for storage.
        copyToClipboard(activity, comment.text)
        viewModelScope.launch {
            addRecentCopyUseCase(comment.id, comment.text)
        }
        copyInterstitialManager.onCopyAction(activity)
        _toastMessage.value = activity.getString(R.string.toast_copied)
    }

    fun copyRecent(activity: Activity, recent: RecentCopy) {
        // Unlike the other copy actions, no recent entry is added here, so copying an existing
        // recent item does not record it again.
        copyToClipboard(activity, recent.text)
        copyInterstitialManager.onCopyAction(activity)
        _toastMessage.value = activity.getString(R.string.toast_copied)
    }

    /**
     * Copia el texto del recordatorio al clipboard y lo agrega a recientes.
     */

    fun copyReminder(activity: Activity, text: String) {
        copyToClipboard(activity, text)
        viewModelScope.launch {
            // A null id is passed because reminder text has no source comment id.
            addRecentCopyUseCase(null, text)
        }
        copyInterstitialManager.onCopyAction(activity)
        _toastMessage.value = activity.getString(R.string.toast_copied)
    }

    /**
     * The call is launched and its result is not observed here, so the method returns before the
     * saved state changes.
     */
    fun toggleSave(comment: Comment) {
        viewModelScope.launch {
            toggleSaveCommentUseCase(comment.id)
        }
    }

    fun showReminderBottomSheet(comment: Comment) {
        // The comment is set before the flag, so by the time the sheet is shown, selectedComment
        // already holds it.
        _selectedComment.value = comment
        _showReminderSheet.value = true
    }

    fun hideReminderBottomSheet() {
        // The reverse order hides the sheet before the comment becomes null, so a still-visible
        // sheet never sees a null comment.
        _showReminderSheet.value = false
        _selectedComment.value = null
    }

    fun createReminder(
        comment: Comment,
        scheduledTime: Long,
        link: String?,
        context: Context
    ) {
        // The catches run from specific to general. Security and argument errors show their own
        // message when they have one, and any other exception shows a fixed text. The sheet stays
        // open on failure because hiding it comes only after a successful call.
        viewModelScope.launch {
            try {
                createReminderUseCase(
                    comment.text,
                    scheduledTime,
                    comment.uid,
                    link
                )
                // This point is reached only if the use case returns without throwing.
                _toastMessage.value = context.getString(R.string.reminder_toast_created)
                hideReminderBottomSheet()
            } catch (e: SecurityException) {
                e.printStackTrace()
                _toastMessage.value = e.message ?: "Se necesita permiso de alarmas exactas"
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                _toastMessage.value = e.message ?: "Error al crear recordatorio"
            } catch (e: Exception) {
                e.printStackTrace()
                _toastMessage.value = "Error al crear recordatorio"
            }
        }
    }

    /**
     * Resetting to null lets the same message be emitted again the next time it is set.
     */
    fun clearToast() {
        _toastMessage.value = null
    }
}
