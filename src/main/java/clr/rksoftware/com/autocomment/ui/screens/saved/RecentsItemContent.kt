/*
 * For one index it takes the recent copy from the list fixed at construction, remembers a copy
 * action and a delete action, and hands both to RecentItem.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import clr.rksoftware.com.autocomment.domain.model.RecentCopy

/** Renders one recently copied entry with its remembered actions. */
internal class RecentsItemContent(
    private val items: List<RecentCopy>,
    private val viewModel: SavedViewModel,
    private val context: Context
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val copy = items[index]
        // Keys match each action's captured values, so the action is rebuilt only when one of them
        // changes.
        val onClick = remember(viewModel, context, copy) { CopyRecentAction(viewModel, context, copy) }
        val onDelete = remember(viewModel, copy) { DeleteRecentAction(viewModel, copy) }
        RecentItem(
            recentCopy = copy,
            onClick = onClick,
            onDelete = onDelete
        )
    }
}
