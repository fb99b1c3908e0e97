/*
 * Converts reminders between entity and domain model field by field, with the entity's
 * textSnapshot exposed as text.
 */
package clr.rksoftware.com.autocomment.data.local.mapper

import clr.rksoftware.com.autocomment.data.local.entity.ReminderEntity
import clr.rksoftware.com.autocomment.domain.model.Reminder

object ReminderMapper {

    /**
     * The reminder points at its comment by commentUid rather than by numeric id, and createdAt
     * and completed come straight from storage.
     */
    fun toDomain(entity: ReminderEntity): Reminder {
        return Reminder(
            id = entity.id,
            commentUid = entity.commentUid,
            text = entity.textSnapshot,
            scheduledAtMillis = entity.scheduledAtMillis,
            link = entity.link,
            createdAt = entity.createdAt,
            completed = entity.completed
        )
    }

    /**
     * Unlike CommentMapper.toEntity, this keeps createdAt from the domain object, so saving a
     * reminder again does not reset its creation time.
     */
    fun toEntity(domain: Reminder): ReminderEntity {
        return ReminderEntity(
            id = domain.id,
            commentUid = domain.commentUid,
            textSnapshot = domain.text,
            scheduledAtMillis = domain.scheduledAtMillis,
            link = domain.link,
            createdAt = domain.createdAt,
            completed = domain.completed
        )
    }

    fun toDomainList(entities: List<ReminderEntity>): List<Reminder> {
        return entities.map { toDomain(it) }
    }
}
