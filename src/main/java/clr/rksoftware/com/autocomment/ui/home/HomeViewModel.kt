/*
 * Keeps home-screen post state and forwards post and ad actions to services in viewModelScope.
 * Posts are loaded once when the view model is created; toggling a post updates its flag in memory
 * first, then saves it asynchronously.
 */
package clr.rksoftware.com.autocomment.ui.home

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import clr.rksoftware.com.autocomment.adapter.PostAdapter
import clr.rksoftware.com.autocomment.data.domain.Post
import clr.rksoftware.com.autocomment.data.domain.PostWithComments
import clr.rksoftware.com.autocomment.data.repository.Repository
import clr.rksoftware.com.autocomment.service.AdsService
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: Repository,
    private val adsService: AdsService,
) : ViewModel() {
    /**
     * Refers to the repository's own state object, so updates made by readPosts appear here.
     */
    var posts: MutableState<List<PostWithComments>> = repository.posts
    var viewAdapter: PostAdapter? = null
    var nav: NavController? = null
    init {
        viewModelScope.launch {
            repository.readPosts()
        }
    }
    fun activateDeactivate(post: Post) {
        // An active post stays active when its last update is at least four hours old
        post.active = !post.active || (post.updateDate + (60 * 60 * 1000 * 4) <= Calendar.getInstance().timeInMillis)
        viewModelScope.launch {
            repository.activateDeactivatePost(post)
        }
    }
    fun showInt(activity: Activity) {
        // Launched in viewModelScope, so it is cancelled if the view model is cleared.
        viewModelScope.launch { adsService.showInt(activity) }
    }
}
