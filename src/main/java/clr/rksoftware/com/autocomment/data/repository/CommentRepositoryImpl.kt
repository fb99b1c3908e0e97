/*
 * Serves comment lists to the UI by joining the comment catalog table with the saved-comment
 * table, and handles toggling a comment's saved state. Each list flow re-emits whenever either
 * table changes, so saved marks stay current without a reload. syncComments compares a
 * per-language catalog version from feature flags with the version stored locally. It downloads
 * the Firestore catalog only when the remote version is newer, upserts comments matched by uid,
 * then records the new version.
 */
package clr.rksoftware.com.autocomment.data.repository

import android.util.Log
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager
import clr.rksoftware.com.autocomment.core.utils.PreferencesManager
import clr.rksoftware.com.autocomment.data.local.dao.CatalogVersionDao
import clr.rksoftware.com.autocomment.data.local.dao.CommentDao
import clr.rksoftware.com.autocomment.data.local.dao.SavedCommentDao
import clr.rksoftware.com.autocomment.data.local.entity.CatalogVersionEntity
import clr.rksoftware.com.autocomment.data.local.entity.SavedCommentEntity
import clr.rksoftware.com.autocomment.data.local.mapper.CommentMapper
import clr.rksoftware.com.autocomment.data.remote.firestore.FirestoreCommentDataSource
import clr.rksoftware.com.autocomment.data.remote.mapper.FirestoreCommentMapper
import clr.rksoftware.com.autocomment.domain.model.Comment
import clr.rksoftware.com.autocomment.domain.repository.CatalogSyncResult
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

@Singleton
class CommentRepositoryImpl @Inject constructor(
    private val commentDao: CommentDao,
    private val savedCommentDao: SavedCommentDao,
    private val catalogVersionDao: CatalogVersionDao,
    private val featureFlagManager: FeatureFlagManager,
    private val firestoreCommentDataSource: FirestoreCommentDataSource,
    private val preferencesManager: PreferencesManager
) : CommentRepository {

    /**
     * combine waits until both DAO flows have emitted once, then reruns the mapping on every later
     * emission from either flow. Toggling a save therefore refreshes every open list.
     */
    override fun getAllComments(): Flow<List<Comment>> =
        combine(
            commentDao.getAllComments(),
            savedCommentDao.getAllSaved()
        ) { comments, saved ->
            val savedIds = saved.map { it.commentId }.toSet()
            // The saved ids are gathered into a Set so each comment's saved check is a hash lookup
            // rather than a scan of the saved list.
            CommentMapper.toDomainList(comments, savedIds)
        }

    override fun getCommentsByCategory(category: String): Flow<List<Comment>> =
        combine(
            commentDao.getCommentsByCategory(category),
            savedCommentDao.getAllSaved()
        ) { comments, saved ->
            val savedIds = saved.map { it.commentId }.toSet()
            CommentMapper.toDomainList(comments, savedIds)
        }

    /**
     * The limit is passed straight to the DAO query, so the saved-state join only covers the rows
     * the query returns.
     */
    override fun getPopularCommentsLimit(limit: Int): Flow<List<Comment>> =
        combine(
            commentDao.getPopularCommentsLimit(limit),
            savedCommentDao.getAllSaved()
        ) { comments, saved ->
            val savedIds = saved.map { it.commentId }.toSet()
            CommentMapper.toDomainList(comments, savedIds)
        }

    override fun searchComments(query: String): Flow<List<Comment>> =
        combine(
            commentDao.searchComments(query),
            savedCommentDao.getAllSaved()
        ) { comments, saved ->
            val savedIds = saved.map { it.commentId }.toSet()
            CommentMapper.toDomainList(comments, savedIds)
        }

    override fun getDistinctCategories(): Flow<List<String>> =
        commentDao.getDistinctCategories()

    /**
     * True exactly when a saved row exists for this id.
     */
    override suspend fun isSaved(commentId: Long): Boolean =
        savedCommentDao.getSaved(commentId) != null

    /**
     * Returns the state after the toggle. For example, if the comment is already saved, its row is
     * deleted and false is returned.
     */
    override suspend fun toggleSave(commentId: Long): Boolean {
        val existing = savedCommentDao.getSaved(commentId)
        return if (existing != null) {
            savedCommentDao.unsaveCommentById(commentId)
            false // unsaved
        } else {
            savedCommentDao.saveComment(SavedCommentEntity(commentId = commentId))
            true // saved
        }
    }

    /**
     * The whole sync runs on the IO dispatcher, because it mixes network fetches with many
     * database calls.
     */
    override suspend fun syncComments(): Result<CatalogSyncResult> = withContext(Dispatchers.IO) {
        try {
            val selectedLanguage = preferencesManager.getSelectedLanguage()

            // getOrNull turns a failed fetch into null, so it is reported below as a failure
            // Result rather than thrown.
            val remoteVersion = featureFlagManager.getCatalogVersion(selectedLanguage).getOrNull()
            if(remoteVersion == null) {
                Log.e("CommentSync", "Remote Config fetch failed for language: ${selectedLanguage.code}")
                return@withContext Result.failure(Exception("Remote Config failed"))
            }

            // One version row per language, so a stored catalog of another language (such as the
            // default one synced at the first start) doesn't stand for the chosen one.
            val versionId = selectedLanguage.ordinal + 1
            // For example, a language with ordinal 0 reads row 1. If that row is missing, the
            // local version counts as 0, so any positive remote version triggers a download.
            val localVersionEntity = catalogVersionDao.getCurrentVersion(versionId)
            val localVersion = localVersionEntity?.version ?: 0L

            Log.d("CommentSync", "Catalog sync: language=${selectedLanguage.code}, remoteVersion=$remoteVersion localVersion=$localVersion")

            // Equal versions skip the download too. For example, remote 5 and local 5 skip it. The
            // row is still written so that lastSyncedAt records this check, and a missing row gets
            // created with version 0.
            if (remoteVersion <= localVersion) {
                Log.d("CommentSync", "Catalog sync skipped: already up to date")
                catalogVersionDao.updateVersion(
                    CatalogVersionEntity(
                        id = versionId,
                        version = localVersion,
                        lastSyncedAt = System.currentTimeMillis()
                    )
                )
                return@withContext Result.success(CatalogSyncResult(needsUpdate = false))
            }

            // Get the catalog path for the selected language
            val catalogPath = selectedLanguage.catalogPath
            Log.d("CommentSync", "Fetching catalog from: $catalogPath")

            // A failed Firestore fetch is handled the same way as the version fetch: logged, then
            // returned as a failure without touching the database.
            val catalogDto = firestoreCommentDataSource.fetchCatalog(catalogPath).getOrNull()
            if(catalogDto == null) {
                Log.e("CommentSync", "Firestore fetch failed for path: $catalogPath")
                return@withContext Result.failure(Exception("Firestore fetch failed"))
            }
            Log.d("CommentSync", "Catalog downloaded: ${catalogDto.comments.size} comments, version=$remoteVersion, language=${selectedLanguage.code}")

            // Each uid is looked up one at a time, so known comments keep their local id and are
            // updated in place. Unknown uids get a null id and become inserts.
            val entities = catalogDto.comments.map { dto ->
                val existing = commentDao.findByUid(dto.uid)
                FirestoreCommentMapper.toEntity(dto, existingId = existing?.id)
            }
            val (inserted, updated) = commentDao.upsertCommentsBatch(entities)
            Log.d("CommentSync", "Batch upsert completed: inserted=$inserted updated=$updated")

            // The version is stored only after the upsert succeeds. An exception during the upsert
            // leaves the old version in place, so the next sync downloads the catalog again. The
            // stored value comes from the downloaded catalog, not from remoteVersion.
            catalogVersionDao.updateVersion(
                CatalogVersionEntity(
                    id = versionId,
                    version = catalogDto.version,
                    lastSyncedAt = System.currentTimeMillis()
                )
            )

            Result.success(
                CatalogSyncResult(
                    needsUpdate = true,
                    commentsCount = catalogDto.comments.size,
                    version = catalogDto.version,
                    inserted = inserted,
                    updated = updated
                )
            )
        } catch (e: Exception) {
            // Any exception from preferences, the DAOs or the mapping is logged and returned as a
            // failure Result instead of propagating to the caller.
            Log.e("CommentSync", "Error syncing comments", e)
            Result.failure(e)
        }
    }
}
