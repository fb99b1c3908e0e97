package clr.rksoftware.com.autocomment.ui.screens.saved

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import clr.rksoftware.com.autocomment.domain.model.Reminder

/** Renders one reminder row with its remembered actions. */
private class RemindersItemContent(
    private val items: List<Reminder>,
    private val viewModel: SavedViewModel,
    private val context: Context,
    private val onNavigateToReminderDetail: (Reminder) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val reminder = items[index]
        // Each callback is keyed on every value it captures; dropping one would keep acting on an
        // old reminder or context.
        val onEdit = remember(viewModel, context, reminder) { { viewModel.editReminder(context, reminder) } }
        val onToggle = remember(viewModel, reminder, context) { { viewModel.toggleReminder(reminder, context) } }
        val onDelete = remember(viewModel, reminder, context) { { viewModel.deleteReminder(reminder, context) } }
        // The navigation lambda is a key too, so a new one replaces the stale capture.
        val onOpen = remember(onNavigateToReminderDetail, reminder) { { onNavigateToReminderDetail(reminder) } }
        ReminderItem(
            reminder = reminder,
            onEdit = onEdit,
            onToggle = onToggle,
            onDelete = onDelete,
            onOpen = onOpen
        )
    }
}
