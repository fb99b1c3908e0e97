/*
 * Binds one Comment to a no-argument callback that calls SavedViewModel.toggleSave with the host
 * Activity.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import android.app.Activity
import android.content.Context
import clr.rksoftware.com.autocomment.domain.model.Comment

internal class ToggleSaveAction(
    private val viewModel: SavedViewModel,
    private val comment: Comment,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        // This cast throws unless the context is an Activity.
        viewModel.toggleSave(comment, context as Activity)
    }
}
