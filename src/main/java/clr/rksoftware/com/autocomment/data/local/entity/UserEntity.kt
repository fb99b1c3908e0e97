/*
 * Room table of users whose id is supplied by the caller rather than generated.
 */
package clr.rksoftware.com.autocomment.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on email stops two users from sharing an email.
 */
@Entity(
    tableName = "users",
    indices = [Index(value = ["email"], unique = true)]
)
data class UserEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val email: String,
    val phone: String?,
    val createdAt: Long = System.currentTimeMillis()
)
