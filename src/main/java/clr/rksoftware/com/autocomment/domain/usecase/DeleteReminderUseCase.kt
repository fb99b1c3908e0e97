/*
 * Deletes one reminder by id through the reminder repository, suspending until the call completes.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.repository.ReminderRepository
import javax.inject.Inject

class DeleteReminderUseCase @Inject constructor(
    private val reminderRepository: ReminderRepository
) {
    suspend operator fun invoke(id: Long) {
        reminderRepository.deleteReminder(id)
    }
}
