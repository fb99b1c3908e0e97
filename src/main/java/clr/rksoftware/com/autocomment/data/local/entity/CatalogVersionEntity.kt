package clr.rksoftware.com.autocomment.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows built with the default id all share key 1, so the table holds one version record.
 */
@Entity(tableName = "catalog_version")
data class CatalogVersionEntity(
    @PrimaryKey val id: Int = 1, // Solo 1 fila
    val version: Long,
    val lastSyncedAt: Long // Unix ms
)
