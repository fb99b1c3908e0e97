/*
 * Converts recent-copy records between entity and domain model, renaming the entity's textSnapshot
 * to text and back; ids and the copy time pass through untouched.
 */
package clr.rksoftware.com.autocomment.data.local.mapper

import clr.rksoftware.com.autocomment.data.local.entity.RecentCopyEntity
import clr.rksoftware.com.autocomment.domain.model.RecentCopy

object RecentCopyMapper {

    fun toDomain(entity: RecentCopyEntity): RecentCopy {
        return RecentCopy(
            id = entity.id,
            commentId = entity.commentId,
            text = entity.textSnapshot,
            copiedAt = entity.copiedAt
        )
    }

    /**
     * Every field maps one to one, so converting to domain and back gives an equal entity.
     */
    fun toEntity(domain: RecentCopy): RecentCopyEntity {
        return RecentCopyEntity(
            id = domain.id,
            commentId = domain.commentId,
            textSnapshot = domain.text,
            copiedAt = domain.copiedAt
        )
    }

    fun toDomainList(entities: List<RecentCopyEntity>): List<RecentCopy> {
        return entities.map { toDomain(it) }
    }
}
