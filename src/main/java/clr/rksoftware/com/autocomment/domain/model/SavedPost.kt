package clr.rksoftware.com.autocomment.domain.model

/**
 * Represents a saved post URL.
 */
data class SavedPost(
    val id: Long,
    val url: String,
    val createdAt: Long,
    val lastUsedAt: Long? = null
)
