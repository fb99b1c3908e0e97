/*
 * Holds the subscription form data, validates it and, after the user confirms, enqueues a one-time
 * background job. The host screen must set both dialog callbacks before subscribe is called.
 * subscribe chooses a dialog through isValid, and the confirmation dialog calls subscribeWork. The
 * same SubscriptionDTO instance is stored in the repository and exposed as LiveData.
 */
package clr.rksoftware.com.autocomment.ui.subscription

import android.content.Context
import android.util.Patterns
import android.view.View
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import clr.rksoftware.com.autocomment.data.domain.SubscriptionDTO
import clr.rksoftware.com.autocomment.data.repository.Repository
import clr.rksoftware.com.autocomment.workmanager.SendSubscription
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch

class SubscriptionViewModel @ViewModelInject constructor(
        private val repository: Repository,
        @ApplicationContext private val context : Context,
        @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val workManager : WorkManager = WorkManager.getInstance(context)
    lateinit var showConfirmationDialog : () -> Unit
    lateinit var showInvalidDialog : () -> Unit
    private val _subscription = MutableLiveData<SubscriptionDTO>()
    val subcription : LiveData<SubscriptionDTO> = _subscription

    init {
        // Each new view model resets the repository's DTO to four empty strings and then publishes
        // that same object, so the repository and the LiveData refer to one instance.
        repository.subscriptionDTO = SubscriptionDTO("","","","")
        _subscription.value = repository.subscriptionDTO
    }

    /**
     * Ignores its view argument and invokes exactly one of the two callbacks.
     */
    fun subscribe(view: View) {
        when {
            isValid() -> showConfirmationDialog()
            else -> showInvalidDialog()
        }
    }

    /**
     * Checks the fields in order and returns false at the first null or blank one, so a freshly
     * reset form fails on name. With name, lastname and city filled, an email of "abc" still fails
     * because it does not match Patterns.EMAIL_ADDRESS.
     */
    private fun isValid() : Boolean {
        with (_subscription.value!!) {
            if (name.isNullOrBlank()) return false
            if (lastname.isNullOrBlank()) return false
            if (city.isNullOrBlank()) return false
            if (email.isNullOrBlank()) return false
            // The non-null assertion relies on the blank check above, which has already rejected
            // null.
            if (!Patterns.EMAIL_ADDRESS.matcher(email!!).matches()) return false
        }
        return true
    }


    fun subscribeWork(){
        viewModelScope.launch {
        }
        // The subscription is sent by a worker once a network connection is available
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // Each call enqueues a new, independent request, so confirming twice schedules two jobs.
        val request = OneTimeWorkRequestBuilder<SendSubscription>()
                .setConstraints(constraints)
                .build()
        workManager.enqueue(request)
    }
}
