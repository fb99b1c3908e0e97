/*
 * Builds the navigation action from the post detail screen to the add-post screen, carrying a
 * title. Instances come only from the companion factory, and the NavController reads the action id
 * and Bundle from them.
 */
package clr.rksoftware.com.autocomment.ui.postdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import clr.rksoftware.com.autocomment.R

class PostDetailFragmentDirections private constructor() {
  private data class ActionPostDetailFragmentToNavAddPost(
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_postDetailFragment_to_nav_add_post

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The title travels under the Bundle key "title".
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun actionPostDetailFragmentToNavAddPost(title: String): NavDirections =
        ActionPostDetailFragmentToNavAddPost(title)
  }
}
