/*
 * Looks up one reminder by id through the reminder repository and returns its nullable result, so
 * callers must handle null.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.model.Reminder
import clr.rksoftware.com.autocomment.domain.repository.ReminderRepository
import javax.inject.Inject

class GetReminderByIdUseCase @Inject constructor(
    private val reminderRepository: ReminderRepository
) {
    suspend operator fun invoke(id: Long): Reminder? = reminderRepository.getReminderById(id)
}
