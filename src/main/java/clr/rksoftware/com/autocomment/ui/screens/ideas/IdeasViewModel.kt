/*
 * Holds the ideas screen's UI state as read-only StateFlows backed by private MutableStateFlows,
 * and fills them from the injected use cases. Only one coroutine feeds the comment list at a time:
 * the popular feed, a single category, or a search, each started by cancelling the previous job.
 * Categories are collected separately for the lifetime of the ViewModel. Copy, save and reminder
 * actions run their use cases and report back through a single nullable toast message, which the
 * screen clears after showing it.
 */
package clr.rksoftware.com.autocomment.ui.screens.ideas

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.core.ads.CopyInterstitialManager
import clr.rksoftware.com.autocomment.core.util.copyToClipboard
import clr.rksoftware.com.autocomment.domain.model.Comment
import clr.rksoftware.com.autocomment.domain.usecase.AddRecentCopyUseCase
import clr.rksoftware.com.autocomment.domain.usecase.CreateReminderUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetCategoriesUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetCommentsByCategoryUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetPopularCommentsUseCase
import clr.rksoftware.com.autocomment.domain.usecase.SearchCommentsUseCase
import clr.rksoftware.com.autocomment.domain.usecase.ToggleSaveCommentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class IdeasViewModel @Inject constructor(
    private val getPopularCommentsUseCase: GetPopularCommentsUseCase,
    private val getCommentsByCategoryUseCase: GetCommentsByCategoryUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val searchCommentsUseCase: SearchCommentsUseCase,
    private val toggleSaveCommentUseCase: ToggleSaveCommentUseCase,
    private val addRecentCopyUseCase: AddRecentCopyUseCase,
    private val createReminderUseCase: CreateReminderUseCase,
    private val copyInterstitialManager: CopyInterstitialManager
) : ViewModel() {

    /**
     * "Popular" is a fixed label matched by string equality in loadComments, so any category with
     * exactly this name gets the popular feed instead of a by-category query.
     */
    private val _selectedCategory = MutableStateFlow("Popular")
    val selectedCategory: StateFlow<String> = _selectedCategory.asStateFlow()

    /**
     * Replaced as a whole on each emission of whichever flow commentsJob is currently collecting.
     */
    private val _comments = MutableStateFlow<List<Comment>>(emptyList())
    val comments: StateFlow<List<Comment>> = _comments.asStateFlow()

    // The one collection feeding comments; each new load cancels the previous one, so an older
    // source can't overwrite the list when its flow emits again (e.g. after a save).
    private var commentsJob: Job? = null

    /**
     * Null means no toast is pending. Because StateFlow skips equal values, the same message set
     * twice without clearToast in between would not be emitted again.
     */
    private val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage.asStateFlow()

    private val _showSearch = MutableStateFlow(false)
    val showSearch: StateFlow<Boolean> = _showSearch.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    // Reminder BottomSheet state
    private val _showReminderSheet = MutableStateFlow(false)
    val showReminderSheet: StateFlow<Boolean> = _showReminderSheet.asStateFlow()

    private val _selectedComment = MutableStateFlow<Comment?>(null)
    val selectedComment: StateFlow<Comment?> = _selectedComment.asStateFlow()

    // Dynamic categories from use case
    private val _categories = MutableStateFlow<List<String>>(emptyList())
    val categories: StateFlow<List<String>> = _categories.asStateFlow()

    /**
     * Both loads start immediately, so the list shows the popular feed until initializeFromNav or
     * selectCategory replaces that collection.
     */
    init {
        loadCategories()
        loadComments()
    }

    /**
     * Runs until viewModelScope is cancelled. Each emission replaces the whole category list
     * rather than appending to it.
     */
    private fun loadCategories() {
        viewModelScope.launch {
            getCategoriesUseCase().collect { categoryList ->
                // "Popular" is always first, then categories from the use case
                _categories.value = listOf("Popular") + categoryList
            }
        }
    }

    /**
     * A "top" order wins over any category. For example, initialCategory "Food" with initialOrder
     * "top" still selects Popular. Every branch cancels the comments job started in init and
     * launches a new one.
     */
    fun initializeFromNav(initialCategory: String?, initialOrder: String?) {
        when {
            initialOrder == "top" -> {
                _selectedCategory.value = "Popular"
                loadTopComments()
            }
            initialCategory != null -> {
                _selectedCategory.value = initialCategory
                loadComments()
            }
            else -> loadComments()
        }
    }

    fun selectCategory(category: String) {
        _selectedCategory.value = category
        loadComments()
    }

    /**
     * The category is read when the coroutine starts, so callers must set _selectedCategory first.
     * The search query is not consulted, so an active search is replaced by the category list.
     */
    private fun loadComments() {
        commentsJob?.cancel()
        commentsJob = viewModelScope.launch {
            val category = _selectedCategory.value
            val flow = if (category == "Popular") {
                getPopularCommentsUseCase()
            } else {
                getCommentsByCategoryUseCase(category)
            }
            flow.collect { commentList ->
                _comments.value = commentList
            }
        }
    }

    /**
     * Same result as loadComments with Popular selected, but it ignores the current category
     * value.
     */
    private fun loadTopComments() {
        commentsJob?.cancel()
        commentsJob = viewModelScope.launch {
            getPopularCommentsUseCase().collect { commentList ->
                _comments.value = commentList
            }
        }
    }

    /**
     * Copies the comment text to the clipboard, records it as a recent copy
     * (fire-and-forget via viewModelScope), notifies the interstitial manager
     * and shows a toast.
     */
    fun copyComment(activity: Activity, comment: Comment) {
        // The clipboard write happens synchronously, while recording the recent copy runs in a
        // separate coroutine. The interstitial manager and toast therefore do not wait for it.
        copyToClipboard(activity, comment.text)
        viewModelScope.launch {
            addRecentCopyUseCase(comment.id, comment.text)
        }
        copyInterstitialManager.onCopyAction(activity)
        _toastMessage.value = activity.getString(R.string.toast_copied)
    }

    fun toggleSave(comment: Comment, activity: Activity) {
        viewModelScope.launch {
            // The use case returns the saved state after the toggle, so true selects the saved
            // toast and false selects the unsaved one.
            val nowSaved = toggleSaveCommentUseCase(comment.id)
            _toastMessage.value = if (nowSaved) {
                activity.getString(R.string.toast_saved)
            } else {
                activity.getString(R.string.toast_unsaved)
            }
        }
    }

    fun clearToast() {
        _toastMessage.value = null
    }

    /**
     * Only flips visibility; the query and the current list are left as they are.
     */
    fun toggleSearch() {
        _showSearch.value = !_showSearch.value
    }

    fun onSearchQuery(query: String) {
        _searchQuery.value = query
        // Each keystroke cancels the previous search. Typing "ab" and then deleting back to ""
        // falls through to loadComments, which restores the list for the selected category.
        if (query.isNotEmpty()) {
            commentsJob?.cancel()
            commentsJob = viewModelScope.launch {
                searchCommentsUseCase(query).collect { searchResults ->
                    _comments.value = searchResults
                }
            }
        } else {
            loadComments()
        }
    }

    // ── Reminder sheet management ───────────────────────────────────────────

    fun showReminderBottomSheet(comment: Comment) {
        // The comment is set before the sheet is shown, so the sheet never opens with a null
        // selection.
        _selectedComment.value = comment
        _showReminderSheet.value = true
    }

    fun hideReminderBottomSheet() {
        // The sheet is hidden before the selection is cleared, so an open sheet never sees a null
        // comment.
        _showReminderSheet.value = false
        _selectedComment.value = null
    }

    /**
     * Creates a reminder by delegating to [CreateReminderUseCase].
     *
     * @param activity The calling activity — used only for localized toast strings.
     * @param comment The comment to remind about.
     * @param scheduledTime Time at which the reminder is scheduled.
     * @param link Optional target link.
     */
    fun createReminder(
        comment: Comment,
        scheduledTime: Long,
        link: String?,
        activity: Activity
    ) {
        // The sheet is hidden only on success; on any failure it stays open with the entered
        // values available for another attempt.
        viewModelScope.launch {
            try {
                createReminderUseCase(
                    comment.text,
                    scheduledTime,
                    comment.uid,
                    link
                )
                _toastMessage.value = activity.getString(R.string.reminder_toast_created)
                hideReminderBottomSheet()
            } catch (e: SecurityException) {
                e.printStackTrace()
                _toastMessage.value = e.message
                    ?: "Se necesita permiso de alarmas exactas"
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                _toastMessage.value = e.message
                    ?: "Error al crear recordatorio"
            } catch (e: Exception) {
                e.printStackTrace()
                // Any other failure always shows the same fixed text, whatever the exception
                // message says.
                _toastMessage.value = "Error al crear recordatorio"
            }
        }
    }
}
