/*
 * Splits comment access into observable Flow queries, which emit lists to collectors, and suspend
 * calls that each return one value: a sync wrapped in Result, and per-id save checks.
 */
package clr.rksoftware.com.autocomment.domain.repository

import clr.rksoftware.com.autocomment.domain.model.Comment
import kotlinx.coroutines.flow.Flow

interface CommentRepository {
    fun getAllComments(): Flow<List<Comment>>
    fun getCommentsByCategory(category: String): Flow<List<Comment>>
    fun searchComments(query: String): Flow<List<Comment>>
    fun getDistinctCategories(): Flow<List<String>>
    fun getPopularCommentsLimit(limit: Int): Flow<List<Comment>>
    suspend fun syncComments(): Result<CatalogSyncResult>
    suspend fun isSaved(commentId: Long): Boolean
    suspend fun toggleSave(commentId: Long): Boolean
}
