/*
 * Converts comments between the stored entity and the domain model in both directions. The saved
 * flag exists only on the domain side, so the caller supplies it, either for one item or as a set
 * of saved ids for a list.
 */
package clr.rksoftware.com.autocomment.data.local.mapper

import clr.rksoftware.com.autocomment.data.local.entity.CommentEntity
import clr.rksoftware.com.autocomment.domain.model.Comment

object CommentMapper {

    /**
     * isSaved is not read from the entity, so leaving it out yields an unsaved comment.
     */
    fun toDomain(entity: CommentEntity, isSaved: Boolean = false): Comment {
        return Comment(
            id = entity.id,
            uid = entity.uid,
            text = entity.text,
            category = entity.category,
            likeSim = entity.likeSim,
            isSaved = isSaved
        )
    }

    fun toEntity(domain: Comment): CommentEntity {
        // createdAt is not taken from the comment but is stamped with the current time on each
        // call.
        return CommentEntity(
            id = if (domain.id != 0L) domain.id else 0,
            uid = domain.uid,
            text = domain.text,
            category = domain.category,
            likeSim = domain.likeSim,
            createdAt = System.currentTimeMillis()
        )
    }

    fun toDomainList(entities: List<CommentEntity>, savedIds: Set<Long> = emptySet()): List<Comment> {
        // A comment counts as saved only if its entity id is in savedIds, so the default empty set
        // marks every item unsaved.
        return entities.map { toDomain(it, isSaved = it.id in savedIds) }
    }
}
