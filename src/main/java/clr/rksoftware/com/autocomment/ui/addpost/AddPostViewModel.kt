/*
 * Backs a form that creates or edits a post together with its comments. It prices the chosen
 * options in coins, validates the form, saves the post and its new comments, deducts the coins and
 * queues a background job for the saved post. The post and comment list start from repository
 * caches and are changed in place. _total is rebuilt by calculateCoins, and _moreComments raises
 * the comment cap from 3 to 5. nav and viewAdapter must be assigned before savePost(view) or
 * addComment runs, since both are dereferenced without checks.
 */
package clr.rksoftware.com.autocomment.ui.addpost

import android.content.Context
import android.view.View

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.adapter.CommentAdapter
import clr.rksoftware.com.autocomment.data.domain.Comment
import clr.rksoftware.com.autocomment.data.domain.Setting
import clr.rksoftware.com.autocomment.data.repository.Repository
import clr.rksoftware.com.autocomment.service.DialogService
import clr.rksoftware.com.autocomment.service.FirebaseService
import clr.rksoftware.com.autocomment.ui.DeleteCommentInteface
import clr.rksoftware.com.autocomment.utils.ApplicationUtils
import clr.rksoftware.com.autocomment.workmanager.CreatePost

import com.norrivik.autocomment.domain.Post

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddPostViewModel @ViewModelInject constructor(private val repository: Repository,
                                                    @ApplicationContext private val context: Context,
                                                    private val firebaseService: FirebaseService,
                                                    private val dialogService: DialogService,
                                                    @Assisted private val savedStateHandle: SavedStateHandle)
    : ViewModel(), DeleteCommentInteface {

    private val workManager: WorkManager = WorkManager.getInstance(context)

    /**
     * Accessing this before it is assigned throws, so the view has to set it before a save can
     * finish.
     */
    lateinit var nav: NavController
    var viewAdapter: CommentAdapter? = null

    val coins = repository.getCoinsSetting()

    /**
     * Returns 0 while the setting LiveData holds no value; otherwise it decodes the stored string
     * into a coin count.
     */
    fun getCoinsValue(coins: LiveData<Setting>): Int {
        if (coins.value == null) {
            return 0
        }
        return ApplicationUtils.decodeCoins(coins.value!!.value)
    }

    private var _total = MutableLiveData<Int>(0)
    val total: LiveData<Int> = _total

    private var _moreComments = MutableLiveData(false)
    var moreComments: MutableLiveData<Boolean> = _moreComments

    var comment = MutableLiveData<String>()

    /**
     * A cached post with a non-empty title is treated as an edit by updateFlagsOnEdit.
     */
    private val _post = MutableLiveData(repository.getPostCache())
    val post: LiveData<Post> = _post

    private val _showErrors = MutableLiveData(false)
    val showErrors: LiveData<Boolean> = _showErrors

    private val _validLink = MutableLiveData(true)
    val validLink: LiveData<Boolean> = _validLink

    private val _comments = MutableLiveData<MutableList<Comment>>(repository.getCommentsCache())
    val comments: LiveData<MutableList<Comment>> = _comments

    init {
        updateFlagsOnEdit()
    }

    /**
     * When editing, the extra-comment option turns on if more than 3 comments are cached, and it
     * adds 50 to the total. The four option flags are then cleared, so calculateCoins charges them
     * only if the user selects them again.
     */
    private fun updateFlagsOnEdit() {
        if (post.value != null && !_post.value!!.title.isNullOrEmpty()) {
            _moreComments.value = (_comments.value?.size ?: 0) > 3
            moreComments.value?.run {
                if (this) {
                    _total.value = _total.value!!.plus(50)
                }
            }
            _post.value!!.addFriend = false
            _post.value!!.likePost = false
            _post.value!!.allDay = false
            _post.value!!.retweet = false
        }
    }

    /**
     * Starts from 0 each time, so repeated calls never add up, and the 50 set during init is
     * replaced. Example: allDay and retweet with extra comments gives 50 + 25 + 50 = 125.
     */
    fun calculateCoins(view: View) {
        _total.value = 0
        if (_post.value!!.allDay) _total.value = _total.value!!.plus(50)
        if (_post.value!!.likePost) _total.value = _total.value!!.plus(25)
        if (_post.value!!.addFriend) _total.value = _total.value!!.plus(25)
        if (_post.value!!.retweet) _total.value = _total.value!!.plus(25)
        if (_moreComments.value!!) _total.value = _total.value!!.plus(50)
    }

    /**
     * Navigation happens inside the coroutine after savePost() returns. An invalid form shows its
     * dialog and the screen stays open.
     */
    fun savePost(view: View) {
        if (isValidForm()) {
            viewModelScope.launch {
                savePost()
                nav.navigateUp()
            }
        }
    }

    /**
     * Checks run in order: cap reached, then a case-insensitive duplicate, then empty input. Each
     * failure leaves the list unchanged.
     */
    fun addComment(view: View) {
        if (invalidCommentsSize(true)) {
            return
        }
        _comments.value!!.filter { c -> c.comment.equals(comment.value, true) }.run {
            if (this.isNotEmpty()) {
                dialogService.showAcceptMessage(R.string.dialog_invalid_action_title, context.getString(R.string.error_duplicate_comment), context)
                return
            }
        }

        if (comment.value.isNullOrEmpty()) {
            return
        }

        _comments.value?.add(Comment(0, 0, comment.value!!))
        // The new comment was appended, so its index is the last position.
        viewAdapter!!.notifyItemInserted(_comments.value!!.size - 1)
        comment.value = null
    }

    // equal: checking before adding one more, so reaching the limit already counts as invalid
    private fun invalidCommentsSize(equal: Boolean): Boolean {
        // Example with a cap of 3: adding (equal true) is rejected at 3 comments, while saving
        // (equal false) accepts 3 and rejects 4.
        val sizeComment = if (_moreComments.value!!) 5 else 3

        if (equal) {
            if (_comments.value!!.size < sizeComment) {
                return false
            }
        } else {
            if (_comments.value!!.size <= sizeComment) {
                return false
            }
        }

        dialogService.showAcceptMessage(R.string.dialog_invalid_action_title, String.format(context.getString(R.string.error_add_comment), sizeComment), context)
        return true
    }

    private fun isValidForm(): Boolean {
        // The && short-circuits, so only the first failing check shows its dialog.
        return !hasErrors() && !invalidCommentsSize(false) && isEnoughCoins()
    }

    private fun hasErrors(): Boolean {
        // Assigning _post its own value notifies observers, so the view redraws the link and error
        // states.
        _validLink.value = post.value!!.isValidLink
        _showErrors.value = if (isPostValid()) {
            !_validLink.value!!
        } else {
            true
        }
        _post.value = post.value

        if (_showErrors.value!!) {
            dialogService.showAcceptMessage(R.string.validation_title, context.getString(R.string.error_incomplete), context)
            return true
        }
        return false
    }

    /**
     * The post must pass its own isValid check and have at least 3 comments.
     */
    private fun isPostValid(): Boolean {
        if (post.value!!.isValid
                && comments.value!!.size >= 3) {
            return true
        }
        return false
    }

    private fun isEnoughCoins(): Boolean {
        if (getCoinsValue(coins) < _total.value!!) {
            dialogService.showAcceptMessage(R.string.validation_title, context.getString(R.string.error_coins), context)
            return false
        }
        return true
    }

    suspend fun savePost() {
        var postToPersist = post.value!!

        postToPersist.active = true
        postToPersist.lastActiveDate = System.currentTimeMillis()

        // A positive postId means the post already exists, so it is updated rather than inserted.
        val updatePost = postToPersist.postId > 0L
        val event = if (updatePost) "UPDATING_POST" else "CREATING_POST"
        firebaseService.logEvent(event, ApplicationUtils.getBundleFromPost(_post.value!!, _moreComments.value!!))

        // Repository writes run on the IO dispatcher. The id returned by an insert is what gets
        // attached to new comments.
        withContext(Dispatchers.IO) {
            var id = postToPersist.postId
            if (updatePost) {
                repository.updatePost(postToPersist)
            } else {
                id = repository.savePost(postToPersist)
            }
            // Only comments with commentId below 1 are written. Comments already stored keep their
            // rows.
            comments.value!!.forEach { comment ->
                if (comment.commentId < 1L) {
                    comment.postId = id
                    repository.saveComment(comment)
                }
            }

            // Example: a balance of 200 with a total of 125 stores an encoded 75 under the COINS
            // key.
            val updatedCoins = getCoinsValue(coins) - total.value!!
            repository.updateSettingByKey("COINS", ApplicationUtils.encodeCoins(updatedCoins))
            createUpdatePostServer(id)
        }
    }

    /**
     * The job receives the post id under "id" and runs only while a network connection is
     * available.
     */
    private fun createUpdatePostServer(id: Long) {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val input = Data.Builder().put("id", id).build()
        val request = OneTimeWorkRequest.Builder(CreatePost::class.java).setConstraints(constraints).setInputData(input).build()
        workManager.enqueue(request)
    }

    /**
     * Removes the comment from storage only. The in-memory list and adapter are not changed here.
     */
    override fun deleteComment(comment: Comment) {
        viewModelScope.launch {
            repository.deleteComment(comment)
        }
    }
}
