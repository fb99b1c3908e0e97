/*
 * A Room row recording one copy of a comment text. commentId may be null and has no foreign key,
 * so textSnapshot holds the text on its own.
 */
package clr.rksoftware.com.autocomment.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_copies")
data class RecentCopyEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val commentId: Long?,
    val textSnapshot: String,
    val copiedAt: Long = System.currentTimeMillis() // Unix ms
)
