/*
 * Backs the post detail screen: it runs the edit, activate and deactivate flows through chained
 * dialogs and charges coins for paid options. During one activation flow, `total` collects the
 * coins chosen so far, and `isEnoughCredit` checks each new option against the coins setting minus
 * that sum. `updateDB` then saves the post and writes the reduced coin balance. Activation ends by
 * queuing `ActivateDeactivatePost` work, or, when the user chose to keep only free comments, by
 * trimming the comment list and queuing `CreatePost`.
 */
package clr.rksoftware.com.autocomment.ui.postdetail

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
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.adapter.CommentAdapter
import clr.rksoftware.com.autocomment.data.domain.Comment
import clr.rksoftware.com.autocomment.data.domain.Setting
import clr.rksoftware.com.autocomment.data.repository.Repository
import clr.rksoftware.com.autocomment.service.DialogService
import clr.rksoftware.com.autocomment.service.FirebaseService
import clr.rksoftware.com.autocomment.ui.DeleteCommentInteface
import clr.rksoftware.com.autocomment.utils.ApplicationUtils
import clr.rksoftware.com.autocomment.utils.ExtraType
import clr.rksoftware.com.autocomment.utils.RewardResult
import clr.rksoftware.com.autocomment.workmanager.ActivateDeactivatePost
import clr.rksoftware.com.autocomment.workmanager.CreatePost

import com.norrivik.autocomment.domain.Post

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.launch

class PostDetailViewModel @ViewModelInject constructor(
    private val repository: Repository,
    @ApplicationContext private val context: Context,
    private val firebaseService: FirebaseService,
    private val dialogService: DialogService,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel(), DeleteCommentInteface {

    val coins: LiveData<Setting> = repository.getCoinsSetting()
    /**
     * Coins committed in the current activation flow but not yet saved; each paid choice adds 50,
     * and `resetTotal` clears it.
     */
    private var total: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Once true, `activate` trims comments to three and queues `CreatePost` instead of the
     * activate/deactivate work.
     */
    private var update: MutableLiveData<Boolean> = MutableLiveData(false)

    private val workManager: WorkManager = WorkManager.getInstance(context)

    /**
     * Post and comments are seeded once from the repository cache when the ViewModel is built.
     */
    private val _post: MutableLiveData<Post> = MutableLiveData(repository.getPostCache())
    private val _comments: MutableLiveData<List<Comment>> =
        MutableLiveData(repository.getCommentsCache())

    val post: LiveData<Post> = _post
    val comments: LiveData<List<Comment>> = _comments

    /**
     * Both are assigned from outside and dereferenced with `!!`, so they must be set before
     * `activate` trims comments or `editPost` navigates.
     */
    var commentAdapter: CommentAdapter? = null
    var nav: NavController? = null

    fun editPost(view: View) {
        // Extra posts go through the EDIT dialog, which may be paid; other posts are edited as
        // FREE.
        if (post.value!!.extra) {
            dialogService.showExtraPostDialog(
                context,
                ExtraType.EDIT,
                isEnoughCredit(50)
            ) { editPost(it) }
        } else {
            editPost(RewardResult.FREE)
        }
    }

    private fun editPost(result: RewardResult) {
        // A PAID result is charged straight away, before the validity check, and this charge
        // bypasses `total`.
        if(result == RewardResult.PAID) updateCoinsWithCost(50)
        val title = context.getString(R.string.fragment_title_edit_post)
        val action = PostDetailFragmentDirections.actionPostDetailFragmentToNavAddPost(title)
        if (result.valid) nav!!.navigate(action)
    }

    fun isEnoughCredit(credit: Int): Boolean {
        // Subtracts coins already committed in this flow: with 120 coins and total 50, 70 >= 50 is
        // true; once total reaches 100, 20 >= 50 is false.
        return ApplicationUtils.getCoinsValue(coins) - total.value!! >= credit
    }

    fun resetTotal() {
        total.value = 0
    }

    fun activateButton(view: View) {
        // Clears leftovers from an earlier abandoned flow, so they don't reduce credit or get
        // charged.
        resetTotal()

        if (_post.value!!.active) {
            dialogService.dialogDeactivate(context) { deactivate() }
        } else {
            // With more than three comments, the user first chooses between keeping only free
            // comments and paying to keep them all.
            if (comments.value!!.size > 3) {
                dialogService.dialogActivateComments(
                    isEnoughCredit(50),
                    context
                ) { useOnlyFreeComments(it) }
            } else {
                if (_post.value!!.extra) {
                    dialogService.showExtraPostDialog(
                        context,
                        ExtraType.ACTIVATE,
                        isEnoughCredit(50)
                    ) { show24(it) }
                } else {
                    dialogService.dialogActivateAllDay(
                        isEnoughCredit(50),
                        context
                    ) { activate24(it) }
                }
            }

        }
    }

    fun useOnlyFreeComments(it: Boolean) {
        // True marks the comments for trimming; false adds 50 to pay for keeping them. The flow
        // then continues exactly as in `activateButton`.
        if (it) update.value = true
        else total.value = total.value!!.plus(50)

        if (_post.value!!.extra) {
            dialogService.showExtraPostDialog(
                context,
                ExtraType.ACTIVATE,
                isEnoughCredit(50)
            ) { show24(it) }
        } else {
            dialogService.dialogActivateAllDay(
                isEnoughCredit(50),
                context
            ) { activate24(it) }
        }
    }

    private fun show24(result: RewardResult) {
        // Only a valid result opens the all-day dialog; otherwise the flow stops without
        // activating.
        if(result == RewardResult.PAID) total.value = total.value!!.plus(50)
        if(result.valid) {
            dialogService.dialogActivateAllDay(
                isEnoughCredit(50),
                context
            ) { activate24(it) }
        }
    }

    fun activate24(it: Boolean) {
        // An all-day choice adds another 50, so one flow can commit up to 150: keep comments,
        // extra and all day.
        _post.value!!.allDay = it
        if (it) total.value = total.value!!.plus(50)
        activate()
    }

    fun deactivate() {
        _post.value!!.active = false
        _post.value!!.addFriend = false
        _post.value!!.likePost = false
        // No coins are spent here beyond `total`, which `activateButton` has just reset to 0.
        updateDB()
        activateWork()
    }

    fun activate() {
        _post.value!!.active = true
        _post.value!!.lastActiveDate = System.currentTimeMillis()
        updateDB()
        if (update.value!!) {
            // Keep only the first three comments
            val size = comments.value!!.size
            // For size 5, i runs 1..2 and removes positions 4 then 3, leaving 0..2. Removing from
            // the end keeps the lower positions from shifting. When size is 3 or less, the range
            // is empty.
            for (i in 1..(size - 3)) {
                commentAdapter!!.removeItem(size - i)
            }
            updatePostServer()
        } else {
            activateWork()
        }
    }

    fun updateDB() {
        // Re-posts the same mutated object so that observers refresh.
        _post.postValue(_post.value!!)
        viewModelScope.launch {
            // Writes the balance minus the flow's total; for example, 200 coins with a total of
            // 100 stores 100.
            val coinsValue = ApplicationUtils.getCoinsValue(coins)
            repository.updateSettingByKey(
                "COINS",
                ApplicationUtils.encodeCoins(coinsValue - total.value!!)
            )
            repository.updatePost(_post.value!!)
        }
    }

    fun activateWork() {
        firebaseService.logEvent(
            "UPDATING_POST",
            ApplicationUtils.getBundleFromPost(_post.value!!, _comments.value!!.size > 3)
        )

        // The work waits until a network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The worker gets the server id and the new active state.
        val data = workDataOf(
            "id" to _post.value!!.serverId,
            "active" to _post.value!!.active
        )

        val uploadWorkRequest = OneTimeWorkRequestBuilder<ActivateDeactivatePost>()
            .setConstraints(constraints)
            .setInputData(data)
            .build()

        workManager.enqueue(uploadWorkRequest)
    }

    private fun updatePostServer() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Unlike `activateWork`, this passes `postId` rather than `serverId`.
        val data = workDataOf("id" to _post.value!!.postId)

        val uploadWorkRequest = OneTimeWorkRequestBuilder<CreatePost>()
            .setConstraints(constraints)
            .setInputData(data)
            .build()
        workManager.enqueue(uploadWorkRequest)
    }

    override fun deleteComment(comment: Comment) {
        viewModelScope.launch {
            // Called through `DeleteCommentInteface`; the deletion runs in `viewModelScope`.
            repository.deleteComment(comment)
        }
    }

    fun updateCoinsWithCost(cost: Int) {
        viewModelScope.launch {
            // Subtracts `cost` directly from the stored coins, with no link to `total`.
            repository.updateSettingByKey("COINS", ApplicationUtils.encodeCoins(ApplicationUtils.getCoinsValue(coins) - cost))
        }
    }

}
