/*
 * Room table of reminders, each holding its own copy of the text and a scheduled time, optionally
 * linked to a comment row through its uid.
 */
package clr.rksoftware.com.autocomment.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting the linked comment sets commentUid to null but keeps the reminder, whose textSnapshot
 * still holds the text.
 */
@Entity(
    tableName = "reminders",
    foreignKeys = [ForeignKey(
        entity = CommentEntity::class,
        parentColumns = ["uid"],
        childColumns = ["commentUid"],
        onDelete = ForeignKey.SET_NULL
    )],
    indices = [Index("commentUid")]
)
data class ReminderEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val commentUid: String? = null,
    val textSnapshot: String,
    val scheduledAtMillis: Long,
    val link: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val completed: Boolean = false
)
