/*
 * Result payload of CommentRepository.syncComments; every count and the version default to zero.
 */
package clr.rksoftware.com.autocomment.domain.repository

data class CatalogSyncResult(
    val needsUpdate: Boolean,
    val commentsCount: Int = 0,
    val version: Long = 0L,
    val inserted: Int = 0,
    val updated: Int = 0
)
