/*
 * Marks one reminder completed by id through the reminder repository, suspending until the call
 * returns.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.repository.ReminderRepository
import javax.inject.Inject

class MarkReminderCompletedUseCase @Inject constructor(
    private val reminderRepository: ReminderRepository
) {
    suspend operator fun invoke(id: Long) {
        reminderRepository.markAsCompleted(id)
    }
}
