/*
 * Builds the navigation directions that leave the home destination. One carries no arguments; the
 * other packs a title string into the Bundle passed to the navigation controller.
 */
package clr.rksoftware.com.autocomment.ui.home

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import clr.rksoftware.com.autocomment.R

class HomeFragmentDirections private constructor() {
  private data class ActionNavHomeToNavAddPost(
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_home_to_nav_add_post

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "title" must match the argument name declared for the add-post destination, or the
      // target will not find it.
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun actionNavHomeToPostDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_postDetailFragment)

    fun actionNavHomeToNavAddPost(title: String): NavDirections =
        ActionNavHomeToNavAddPost(title)
  }
}
