/*
 * Holds the post chosen by selectPost and hands delete and ad requests to injected services. Until
 * selectPost is called, delete does nothing. Both service calls run in viewModelScope, so they are
 * cancelled when the view model is cleared.
 */
package clr.rksoftware.com.autocomment.ui.post

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clr.rksoftware.com.autocomment.data.domain.PostWithComments
import clr.rksoftware.com.autocomment.data.repository.Repository
import clr.rksoftware.com.autocomment.service.AdsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PostViewModel @Inject constructor(private val repository: Repository,private val adsService: AdsService):ViewModel() {
    /**
     * Compose state, so composables reading post recompose when selectPost replaces it; null until
     * then.
     */
    private val postState= mutableStateOf<PostWithComments?>(null)

    private fun setPost(post:PostWithComments?){
       postState.value= post
    }

    val post:PostWithComments?
    get()= postState.value

    fun selectPost(post: PostWithComments){
       setPost(post)
    }
    fun delete(){
        viewModelScope.launch {
            // The post is read when the coroutine runs, so a null post makes delete a no-op.
            post?.let { repository.delete(it) }
        }
    }

    fun showInt(activity: Activity) {
        viewModelScope.launch {
            adsService.showInt(activity)
        }
    }
}
