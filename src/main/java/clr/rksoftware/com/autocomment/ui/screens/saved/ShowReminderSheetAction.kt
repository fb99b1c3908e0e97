/*
 * Binds one Comment to a no-argument callback that asks SavedViewModel to show the reminder bottom
 * sheet for it.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import clr.rksoftware.com.autocomment.domain.model.Comment

internal class ShowReminderSheetAction(
    private val viewModel: SavedViewModel,
    private val comment: Comment
) : () -> Unit {

    override fun invoke() {
        viewModel.showReminderBottomSheet(comment)
    }
}
