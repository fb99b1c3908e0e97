/*
 * Record of copied text with optional comment id and copy time.
 */
package clr.rksoftware.com.autocomment.domain.model

data class RecentCopy(
    val id: Long,
    val commentId: Long?,
    val text: String,
    val copiedAt: Long
)
