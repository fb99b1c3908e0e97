/*
 * Pairs two Flow reads of recent copies, one capped by a limit, with suspend writes. addRecentCopy
 * takes a nullable commentId, so a copy can be recorded from text alone.
 */
package clr.rksoftware.com.autocomment.domain.repository

import clr.rksoftware.com.autocomment.domain.model.RecentCopy
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for recently copied comments.
 */
interface RecentCopyRepository {
    fun getRecentCopiesLimit(limit: Int): Flow<List<RecentCopy>>
    fun getAllRecent(): Flow<List<RecentCopy>>
    suspend fun addRecentCopy(commentId: Long?, text: String)
    suspend fun deleteRecent(id: Long)
    suspend fun cleanOldCopies(maxAgeMs: Long)
}
