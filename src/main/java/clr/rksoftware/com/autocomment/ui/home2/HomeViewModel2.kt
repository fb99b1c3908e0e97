/*
 * Holds the question being typed, saves new messages through the repository and shows an ad, then
 * watches each pending message's Realtime Database node until an answer arrives. Each watched uuid
 * gets a reference and a listener, stored under the same key in refMap and listenerMap. When an
 * answer shows up, saveAnswer detaches that pair, drops it from both maps and hands the answer to
 * the repository. onCleared detaches whatever pairs remain.
 */
package clr.rksoftware.com.autocomment.ui.home2

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clr.rksoftware.com.autocomment.data.domain.Message
import clr.rksoftware.com.autocomment.data.domain.dto.MessageDTO
import clr.rksoftware.com.autocomment.data.repository.Repository
import clr.rksoftware.com.autocomment.service.AdsService
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class HomeViewModel2 @Inject constructor(
    private val repository: Repository,
    private val adsService: AdsService,
) : ViewModel() {

    private val database = Firebase.database.reference
    /**
     * Starts as an empty list and collects the repository flow only while the UI subscribes.
     */
    var messages = repository.getMessages().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), emptyList()
    )

    /**
     * Filled in listenForChange and emptied in saveAnswer, always in step with listenerMap, so a
     * uuid present here also has its listener.
     */
    var refMap by mutableStateOf<MutableMap<String, DatabaseReference>>(mutableMapOf())
        private set
    var listenerMap by mutableStateOf<MutableMap<String, ValueEventListener>>(mutableMapOf())
        private set


    var question by mutableStateOf("")
        private set

    init {
        // Re-attach listeners for messages still waiting for an answer
        viewModelScope.launch(Dispatchers.IO) {
            val messages = repository.unawswered()
            messages.forEach {
                // The maps and the Firebase listener are touched on the main thread, matching
                // calls from createMessage.
                withContext(Dispatchers.Main) {
                    listenForChange(it)
                }
            }
        }

    }

    fun updateQuestion(question: String) {
        this.question = question
    }

    fun createMessage(context: Activity) {
        // Shorter questions are dropped silently; "abcd" (4 characters) returns with nothing saved
        // and the text kept.
        if (question.length < 5) return

        val message = Message(question = question)
        // Saving and the ad run in separate coroutines, so listening starts without waiting for
        // either.
        viewModelScope.launch {
            repository.saveMessage(
                message
            )
        }
        viewModelScope.launch {
            showInt(context)
        }
        question = ""
        listenForChange(message)
    }

    fun showInt(context: Activity) {
        viewModelScope.launch {
            adsService.showInt(context)
        }
    }

    fun listenForChange(message: Message) {
        val ref = database.child("messages/${message.uuid}")
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val dto = snapshot.getValue(MessageDTO::class.java)
                // Called with the current value on attach and on every change; a missing node or a
                // null answer leaves the listener in place.
                if (dto?.answer != null) {
                    saveAnswer(message.uuid, dto.answer!!)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                // IGNORE
            }
        }
        refMap[message.uuid] = ref
        listenerMap[message.uuid] = listener
        ref.addValueEventListener(listener)
    }

    private fun saveAnswer(uuid: String, answer: String) {
        // If the pair was already removed, the answer is still saved.
        if (listenerMap[uuid] != null && refMap[uuid] != null) {
            refMap[uuid]!!.removeEventListener(listenerMap[uuid]!!)
            refMap.remove(uuid)
            listenerMap.remove(uuid)
        }
        viewModelScope.launch {
            repository.saveAnswer(uuid, answer)
        }
    }

    override fun onCleared() {
        // A new view model re-attaches listeners for the still unanswered messages in init.
        refMap.forEach { (uuid, ref) -> listenerMap[uuid]?.let { ref.removeEventListener(it) } }
        super.onCleared()
    }
}
