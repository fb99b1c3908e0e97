/*
 * Room table of saved post URLs, with a creation time and an optional last-use time.
 */
package clr.rksoftware.com.autocomment.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * url has no unique index, so the same URL can be stored more than once.
 */
@Entity(tableName = "saved_posts")
data class SavedPostEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val url: String,
    val createdAt: Long = System.currentTimeMillis(),
    // Momento de la última apertura/uso
    val lastUsedAt: Long? = null
)
