/*
 * Creates a reminder through the reminder repository and returns the repository's Long result
 * unchanged.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.repository.ReminderRepository
import javax.inject.Inject

class CreateReminderUseCase @Inject constructor(
    private val reminderRepository: ReminderRepository
) {
    /**
     * commentUid and link default to null when a caller leaves them out.
     */
    suspend operator fun invoke(text: String, scheduledAtMillis: Long, commentUid: String? = null, link: String? = null): Long {
        return reminderRepository.createReminder(text, scheduledAtMillis, commentUid, link)
    }
}
