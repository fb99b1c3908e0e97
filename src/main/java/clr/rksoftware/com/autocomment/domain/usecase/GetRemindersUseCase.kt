/*
 * Streams the reminder repository's active reminders as a Flow of lists; which reminders count as
 * active is decided by the repository.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.model.Reminder
import clr.rksoftware.com.autocomment.domain.repository.ReminderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRemindersUseCase @Inject constructor(
    private val reminderRepository: ReminderRepository
) {
    operator fun invoke(): Flow<List<Reminder>> = reminderRepository.getActiveReminders()
}
