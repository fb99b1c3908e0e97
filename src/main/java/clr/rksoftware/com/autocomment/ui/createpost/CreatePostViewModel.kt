/*
 * Holds the state of a form for composing a post: a platform type, a name, a link, a draft comment
 * and a list of up to three distinct comments. Each value is Compose observable state that only
 * this class writes. The UI calls the update methods; updateComment recomputes enableButton, and
 * updateLink recomputes invalidLink against the current type. addComment moves the trimmed draft
 * into the list, and createPost saves the fields through the repository in viewModelScope.
 */
package clr.rksoftware.com.autocomment.ui.createpost

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clr.rksoftware.com.autocomment.data.domain.Comment
import clr.rksoftware.com.autocomment.data.domain.Post
import clr.rksoftware.com.autocomment.data.repository.Repository
import clr.rksoftware.com.autocomment.service.AdsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreatePostViewModel @Inject constructor(
    private val repository: Repository,
    private val adsService: AdsService
) : ViewModel() {

    var type by mutableStateOf("Instagram")
        private set

    var name by mutableStateOf("")
        private set

    var link by mutableStateOf("")
        private set

    var comment by mutableStateOf("")
        private set

    var enableButton by mutableStateOf(false)
        private set

    var invalidLink by mutableStateOf(false)
        private set

    var comments by mutableStateOf(emptyList<String>())
        private set

    fun updateType(value: String) {
        type = value
    }

    fun updateName(value: String) {
        name = value
    }

    fun updateComment(value: String) {
        comment = value
        // addComment also ends up here through updateComment(""), so the button state is refreshed
        // after each comment is added.
        enableButton = isValidComment()
    }

    fun updateLink(value: String) {
        link = value
        // Checked against the type at this call; updateType does not re-check the link.
        invalidLink = !isValidLink()
    }

    fun addComment() {
        if (isValidComment()) {
            // Stored trimmed, which is why isValidComment trims the draft before its duplicate
            // check: after "hi" is added, a draft of " hi " is rejected.
            comments = comments + comment.trim()
            updateComment("")
        }
    }

    /**
     * A draft that would be the fourth comment is rejected; with two stored, one more is accepted,
     * and then size 3 blocks the rest.
     */
    fun isValidComment() = comment.isNotBlank()
                           && !comments.contains(comment.trim())
                           && comments.size < 3

    fun deleteComment(comment: String) {
        comments = comments.filter { it != comment }
    }

    /**
     * Any type other than these three names yields false, so invalidLink becomes true for every
     * link.
     */
    fun isValidLink() = when (type) {
        "Facebook" -> {
            isFacebookValidLink()
        }
        "Twitter" -> {
            isTwitterValidLink()
        }
        "Instagram" -> {
            isInstagramValidLink()
        }
        else -> false
    }

    /**
     * Matching is by prefix only, so any text after "co" passes.
     */
    fun isFacebookValidLink() = link.isNotBlank() &&
                                (link.startsWith("https://www.facebook.co")
                                 || link.startsWith("https://m.facebook.co")
                                 || link.startsWith("https://facebook.co"))

    fun isInstagramValidLink() = link.isNotBlank() &&
                                 (link.startsWith("https://www.instagram.co")
                                  || link.startsWith("https://instagram.co"))

    fun isTwitterValidLink() = link.isNotBlank() &&
                               (link.startsWith("https://www.twitter.co")
                                || link.startsWith("https://twitter.co"))

    /**
     * A post needs exactly three comments, which is also the cap that addComment enforces.
     */
    fun isValidPost() = name.isNotBlank() && comments.size == 3 && isValidLink()

    fun createPost() {
        // The post is built before the launch, so it holds the field values as they were at this
        // call.
        with(Post(link = link, name = name, type = type, comments = comments.map { text -> Comment(comment = text) }.toMutableSet())) {
            viewModelScope.launch {
                repository.createPost(this@with)
            }
        }
    }

    fun showInt(activity: Activity) {
        viewModelScope.launch {
            adsService.showInt(activity)
        }
    }

    /**
     * Restores the same defaults that the property declarations start with.
     */
    fun clear() {
        type = "Instagram"
        name = ""
        link = ""
        comment = ""
        comments = emptyList()
        enableButton = false
        invalidLink = false
    }
}
