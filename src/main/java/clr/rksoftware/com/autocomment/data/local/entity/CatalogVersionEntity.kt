package clr.rksoftware.com.autocomment.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One version record per language: CommentRepositoryImpl keys the row by language.
 */
@Entity(tableName = "catalog_version")
data class CatalogVersionEntity(
    @PrimaryKey val id: Int = 1,
    val version: Long,
    val lastSyncedAt: Long // Unix ms
)
