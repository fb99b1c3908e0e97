/*
 * Called per index, it reads the comment from the list held since construction, creates four
 * remembered action objects and passes them with the comment to CommentCard.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import clr.rksoftware.com.autocomment.domain.model.Comment
import clr.rksoftware.com.autocomment.ui.components.CommentCard
import clr.rksoftware.com.autocomment.ui.improve.ImproveViewModel

/** Renders one saved comment as a card with its remembered actions. */
internal class CommentsItemContent(
    private val items: List<Comment>,
    private val viewModel: SavedViewModel,
    private val context: Context,
    private val improveViewModel: ImproveViewModel
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside the list's bounds throws here.
        val comment = items[index]
        // Each remember is keyed on what its action captures, so a new action is built only when
        // one of those inputs changes; otherwise the cached instance is reused on recomposition.
        val onCopy = remember(viewModel, context, comment) { CopyCommentAction(viewModel, context, comment) }
        val onToggleSave = remember(viewModel, comment, context) { ToggleSaveAction(viewModel, comment, context) }
        val onRemind = remember(viewModel, comment) { ShowReminderSheetAction(viewModel, comment) }
        val onImprove = remember(improveViewModel, comment) { OpenImproveAction(improveViewModel, comment) }
        CommentCard(
            comment = comment,
            onCopy = onCopy,
            onToggleSave = onToggleSave,
            onRemind = onRemind,
            onImprove = onImprove
        )
    }
}
