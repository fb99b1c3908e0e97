/*
 * Room table recording which comments were saved and when, keyed by commentId.
 */
package clr.rksoftware.com.autocomment.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows one row per commentId, so saving the same comment again violates the
 * constraint.
 */
@Entity(
    tableName = "saved_comments",
    indices = [Index(value = ["commentId"], unique = true)]
)
data class SavedCommentEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val commentId: Long,
    val savedAt: Long = System.currentTimeMillis()
)
