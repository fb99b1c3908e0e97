/*
 * Binds one Reminder to a no-argument callback that passes it to SavedViewModel.copyReminder.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import android.app.Activity
import android.content.Context
import clr.rksoftware.com.autocomment.domain.model.Reminder

internal class CopyReminderAction(
    private val viewModel: SavedViewModel,
    private val context: Context,
    private val reminder: Reminder
) : () -> Unit {

    override fun invoke() {
        // Requires an Activity context; any other Context type makes this cast throw.
        viewModel.copyReminder(context as Activity, reminder)
    }
}
