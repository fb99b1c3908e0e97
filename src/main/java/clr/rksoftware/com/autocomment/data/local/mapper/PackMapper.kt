/*
 * Maps packs between the storage entity and the domain model, turning the stored colour name into
 * a Compose Color on read; every other field passes through unchanged.
 */
package clr.rksoftware.com.autocomment.data.local.mapper

import androidx.compose.ui.graphics.Color
import clr.rksoftware.com.autocomment.data.local.entity.PackEntity
import clr.rksoftware.com.autocomment.domain.model.Pack

object PackMapper {

    /**
     * Keys are compared exactly, so a name that differs only in case, such as "Blue", misses the
     * map.
     */
    private val colorMap = mapOf(
        "blue" to Color(0xFF3B82F6),
        "orange" to Color(0xFFF97316),
        "slate" to Color(0xFF64748B),
        "pink" to Color(0xFFEC4899),
        "purple" to Color(0xFFA855F7)
    )

    /**
     * Any colorName missing from colorMap, for example "green", gets Color.Gray instead of
     * failing.
     */
    fun toDomain(entity: PackEntity): Pack {
        return Pack(
            id = entity.id,
            title = entity.title,
            subtitle = entity.subtitle,
            colorName = entity.colorName,
            color = colorMap[entity.colorName] ?: Color.Gray,
            order = entity.order
        )
    }

    /**
     * color is not stored. It is rebuilt from colorName on every read, so only colorName
     * needs to round-trip.
     */
    fun toEntity(domain: Pack): PackEntity {
        return PackEntity(
            id = domain.id,
            title = domain.title,
            subtitle = domain.subtitle,
            colorName = domain.colorName,
            order = domain.order
        )
    }

    fun toDomainList(entities: List<PackEntity>): List<Pack> {
        return entities.map { toDomain(it) }
    }
}
