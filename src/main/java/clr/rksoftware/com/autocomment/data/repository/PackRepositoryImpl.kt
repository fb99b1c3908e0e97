/*
 * Exposes stored packs to callers as a stream of domain models, converting each entity list the
 * pack DAO emits with PackMapper.
 */
package clr.rksoftware.com.autocomment.data.repository

import clr.rksoftware.com.autocomment.data.local.dao.PackDao
import clr.rksoftware.com.autocomment.data.local.mapper.PackMapper
import clr.rksoftware.com.autocomment.domain.model.Pack
import clr.rksoftware.com.autocomment.domain.repository.PackRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class PackRepositoryImpl @Inject constructor(
    private val packDao: PackDao
) : PackRepository {

    override fun getAllPacks(): Flow<List<Pack>> {
        // The mapping runs again on every emission, so observers get a fresh converted list
        // whenever the stored packs change.
        return packDao.getAllPacks().map { entities ->
            PackMapper.toDomainList(entities)
        }
    }
}
