/*
 * For one index it reads the reminder from the list held since construction, remembers four
 * actions, and gives them to ReminderItem; the open action also carries the navigation callback
 * passed in, which takes a Long.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import clr.rksoftware.com.autocomment.domain.model.Reminder

/** Renders one reminder row with its remembered actions. */
internal class RemindersItemContent(
    private val items: List<Reminder>,
    private val viewModel: SavedViewModel,
    private val context: Context,
    private val onNavigateToReminderDetail: (Long) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws if the index is outside the list's bounds.
        val reminder = items[index]
        val onCopy = remember(viewModel, context, reminder) { CopyReminderAction(viewModel, context, reminder) }
        val onComplete = remember(viewModel, reminder, context) { MarkReminderCompletedAction(viewModel, reminder, context) }
        val onDelete = remember(viewModel, reminder, context) { DeleteReminderAction(viewModel, reminder, context) }
        // Keyed on the navigation callback too, so passing a new lambda instance on a later
        // composition creates a new open action.
        val onOpen = remember(onNavigateToReminderDetail, reminder) { OpenReminderDetailAction(onNavigateToReminderDetail, reminder) }
        ReminderItem(
            reminder = reminder,
            onCopy = onCopy,
            onComplete = onComplete,
            onDelete = onDelete,
            onOpen = onOpen
        )
    }
}
