/*
 * Copies saved post links between entity and domain model in both directions; the four fields
 * share names on both sides, so nothing is renamed or derived.
 */
package clr.rksoftware.com.autocomment.data.local.mapper

import clr.rksoftware.com.autocomment.data.local.entity.SavedPostEntity
import clr.rksoftware.com.autocomment.domain.model.SavedPost

object SavedPostMapper {

    fun toDomain(entity: SavedPostEntity): SavedPost {
        return SavedPost(
            id = entity.id,
            url = entity.url,
            createdAt = entity.createdAt,
            lastUsedAt = entity.lastUsedAt
        )
    }

    /**
     * lastUsedAt is written exactly as the domain object holds it, and this mapper never refreshes
     * it.
     */
    fun toEntity(domain: SavedPost): SavedPostEntity {
        return SavedPostEntity(
            id = domain.id,
            url = domain.url,
            createdAt = domain.createdAt,
            lastUsedAt = domain.lastUsedAt
        )
    }

    fun toDomainList(entities: List<SavedPostEntity>): List<SavedPost> {
        return entities.map { toDomain(it) }
    }
}
