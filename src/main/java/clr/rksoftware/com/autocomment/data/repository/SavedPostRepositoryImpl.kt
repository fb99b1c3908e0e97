/*
 * Adapts the injected SavedPostDao to the domain SavedPostRepository. Reads convert stored
 * entities to domain posts through SavedPostMapper, while writes build or copy entities before
 * passing them to the DAO.
 */
package clr.rksoftware.com.autocomment.data.repository

import clr.rksoftware.com.autocomment.data.local.dao.SavedPostDao
import clr.rksoftware.com.autocomment.data.local.entity.SavedPostEntity
import clr.rksoftware.com.autocomment.data.local.mapper.SavedPostMapper
import clr.rksoftware.com.autocomment.domain.model.SavedPost
import clr.rksoftware.com.autocomment.domain.repository.SavedPostRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class SavedPostRepositoryImpl @Inject constructor(
    private val savedPostDao: SavedPostDao
) : SavedPostRepository {

    /**
     * The whole list is re-mapped each time the DAO flow emits.
     */
    override fun getAllSavedPosts(): Flow<List<SavedPost>> {
        return savedPostDao.getAllPosts()
            .map { SavedPostMapper.toDomainList(it) }
    }

    /**
     * Yields null when the DAO finds no latest post.
     */
    override suspend fun getLatestPost(): SavedPost? {
        return savedPostDao.getLatestPost()
            ?.let { SavedPostMapper.toDomain(it) }
    }

    /**
     * Only url is set, so the other entity fields keep their constructor defaults.
     */
    override suspend fun savePost(url: String): Long {
        val entity = SavedPostEntity(url = url)
        return savedPostDao.insertPost(entity)
    }

    /**
     * Nothing happens for an unknown id. Otherwise the stored entity is read and written back with
     * lastUsedAt set to the current epoch milliseconds.
     */
    override suspend fun updatePostLastUsed(postId: Long) {
        savedPostDao.getPostById(postId)?.let { entity ->
            savedPostDao.updatePost(
                entity.copy(lastUsedAt = System.currentTimeMillis())
            )
        }
    }

    override suspend fun deletePost(postId: Long) {
        savedPostDao.deletePostById(postId)
    }
}
