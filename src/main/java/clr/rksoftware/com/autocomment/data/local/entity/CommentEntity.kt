package clr.rksoftware.com.autocomment.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * reminders.commentUid references this unique uid index, so inserting a second row with an
 * existing uid breaks the constraint.
 */
@Entity(tableName = "comments", indices = [Index(value = ["uid"], unique = true)])
data class CommentEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val uid: String,             // Identificador estable: "seed_001" para seeds
    val text: String,
    val category: String,
    val likeSim: Int = 0,
    val createdAt: Long = System.currentTimeMillis() // Unix ms
)
