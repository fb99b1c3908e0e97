/*
 * Binds one Reminder to a no-argument callback that passes it to SavedViewModel.deleteReminder
 * along with the host Activity.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import android.app.Activity
import android.content.Context
import clr.rksoftware.com.autocomment.domain.model.Reminder

internal class DeleteReminderAction(
    private val viewModel: SavedViewModel,
    private val reminder: Reminder,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        // The reminder comes first, then the Activity; the cast throws unless the context is an
        // Activity.
        viewModel.deleteReminder(reminder, context as Activity)
    }
}
