/*
 * Binds one Comment to a no-argument callback that forwards it to SavedViewModel.copyComment.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import android.app.Activity
import android.content.Context
import clr.rksoftware.com.autocomment.domain.model.Comment

internal class CopyCommentAction(
    private val viewModel: SavedViewModel,
    private val context: Context,
    private val comment: Comment
) : () -> Unit {

    override fun invoke() {
        // The context must be an Activity, or this cast throws ClassCastException.
        viewModel.copyComment(context as Activity, comment)
    }
}
