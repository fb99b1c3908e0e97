package clr.rksoftware.com.autocomment.domain.model

/**
 * Represents a scheduled reminder.
 */
data class Reminder(
    val id: Long,
    val commentUid: String? = null,
    val text: String,
    val scheduledAtMillis: Long,
    val link: String? = null,
    val createdAt: Long,
    val completed: Boolean = false
)
