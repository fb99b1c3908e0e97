/*
 * Binds one Reminder to a no-argument callback that passes only its id to the supplied navigation
 * lambda.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import clr.rksoftware.com.autocomment.domain.model.Reminder

internal class OpenReminderDetailAction(
    private val onNavigateToReminderDetail: (Long) -> Unit,
    private val reminder: Reminder
) : () -> Unit {

    override fun invoke() {
        onNavigateToReminderDetail(reminder.id)
    }
}
