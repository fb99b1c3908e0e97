/*
 * Binds one RecentCopy to a no-argument callback that asks SavedViewModel to delete it, with no
 * Context needed.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import clr.rksoftware.com.autocomment.domain.model.RecentCopy

internal class DeleteRecentAction(
    private val viewModel: SavedViewModel,
    private val recent: RecentCopy
) : () -> Unit {

    override fun invoke() {
        viewModel.deleteRecent(recent)
    }
}
