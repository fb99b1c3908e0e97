/*
 * Binds one Comment to a no-argument callback that opens it through ImproveViewModel, not
 * SavedViewModel, with no Context involved.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import clr.rksoftware.com.autocomment.domain.model.Comment
import clr.rksoftware.com.autocomment.ui.improve.ImproveViewModel

internal class OpenImproveAction(
    private val improveViewModel: ImproveViewModel,
    private val comment: Comment
) : () -> Unit {

    override fun invoke() {
        improveViewModel.open(comment)
    }
}
