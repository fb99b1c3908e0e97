package clr.rksoftware.com.autocomment.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is not generated and must come from the caller. order sets the display position.
 */
@Entity(tableName = "packs")
data class PackEntity(
    @PrimaryKey val id: Long,
    val title: String,
    val subtitle: String,
    val colorName: String, // 'blue', 'orange', 'pink', etc.
    val order: Int
)
