/*
 * Serves recent copies as streams of domain models and adds, deletes or prunes them through
 * suspend calls that go straight to the recent-copy DAO. Each list the DAO emits is converted by
 * RecentCopyMapper.
 */
package clr.rksoftware.com.autocomment.data.repository

import clr.rksoftware.com.autocomment.data.local.dao.RecentCopyDao
import clr.rksoftware.com.autocomment.data.local.entity.RecentCopyEntity
import clr.rksoftware.com.autocomment.data.local.mapper.RecentCopyMapper
import clr.rksoftware.com.autocomment.domain.model.RecentCopy
import clr.rksoftware.com.autocomment.domain.repository.RecentCopyRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class RecentCopyRepositoryImpl @Inject constructor(
    private val recentCopyDao: RecentCopyDao
) : RecentCopyRepository {

    override fun getAllRecent(): Flow<List<RecentCopy>> {
        return recentCopyDao.getAllRecent().map { entities ->
            RecentCopyMapper.toDomainList(entities)
        }
    }

    /**
     * The limit goes to the DAO unchanged, so the query there decides row order and how the cap
     * applies.
     */
    override fun getRecentCopiesLimit(limit: Int): Flow<List<RecentCopy>> {
        return recentCopyDao.getRecentCopiesLimit(limit).map { entities ->
            RecentCopyMapper.toDomainList(entities)
        }
    }

    override suspend fun addRecentCopy(commentId: Long?, text: String) {
        // commentId may be null; only it and the text are set here.
        val entity = RecentCopyEntity(
            commentId = commentId,
            textSnapshot = text
        )
        recentCopyDao.addRecent(entity)
    }

    override suspend fun deleteRecent(id: Long) {
        recentCopyDao.deleteRecentById(id)
    }

    override suspend fun cleanOldCopies(maxAgeMs: Long) {
        // Cutoff is now minus maxAgeMs: at 1,000,000 ms with maxAgeMs 600,000, the cutoff is
        // 400,000.
        val timestamp = System.currentTimeMillis() - maxAgeMs
        recentCopyDao.deleteOlderThan(timestamp)
    }
}
