/*
 * Supplies the two argument-free navigation actions out of the add-post screen, to home and to
 * post detail; the private constructor leaves only these factories.
 */
package clr.rksoftware.com.autocomment.ui.addpost

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import clr.rksoftware.com.autocomment.R

class AddPostFragmentDirections private constructor() {
    companion object {
        fun actionNavAddPostToNavHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_add_post_to_nav_home)

        fun actionNavAddPostToPostDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_add_post_to_postDetailFragment)
    }
}
