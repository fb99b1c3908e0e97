/*
 * Holds the suggestion text, checks it when the user presses send, and queues a background upload
 * once the user confirms. The flow is send, then isValid, then a dialog callback set by the
 * fragment, and on confirmation suggestWork hands SendSuggestion to WorkManager. The init block
 * puts one SuggestionDTO instance into both the repository and the LiveData.
 */
package clr.rksoftware.com.autocomment.ui.suggestion

import android.content.Context
import android.view.View
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import clr.rksoftware.com.autocomment.data.domain.SuggestionDTO
import clr.rksoftware.com.autocomment.data.repository.Repository
import clr.rksoftware.com.autocomment.workmanager.SendSuggestion
import dagger.hilt.android.qualifiers.ApplicationContext

class SuggestionViewModel @ViewModelInject constructor(
    private val repository: Repository,
    @ApplicationContext private val context: Context,
    @Assisted private val savedStatehandle: SavedStateHandle) : ViewModel() {


    private val workManager = WorkManager.getInstance(context)

    /**
     * Set by the fragment; calling send before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var showConfirmationDialog: () -> Unit
    lateinit var showInvalidDialog: () -> Unit

    private val _suggestion = MutableLiveData<SuggestionDTO>()
    val suggestion: LiveData<SuggestionDTO>
        get() = _suggestion

    init {
        // Each new view model starts from empty text and replaces any DTO the repository held
        // before.
        repository.suggestionDTO = SuggestionDTO("")
        _suggestion.value = repository.suggestionDTO
    }

    fun send(view: View) {
        if (isValid()) {
            showConfirmationDialog()
        } else {
            showInvalidDialog()
        }
    }

    /**
     * The non-null assertion relies on init having set a value. Text such as "  " counts as blank,
     * so it fails and the invalid dialog is shown.
     */
    private fun isValid() = _suggestion.value!!.suggestion.isNullOrBlank().not()

    fun suggestWork() {
        // The request carries no input data. Its network constraint keeps it queued until a
        // connection exists.
        val sendSuggestion = OneTimeWorkRequestBuilder<SendSuggestion>()
                .setConstraints(Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build())
                .build()

        // A plain enqueue with no unique name, so confirming twice queues two separate requests.
        workManager.enqueue(sendSuggestion)
    }

}
