/*
 * Room access to the comments table. Reactive Flow queries list, filter, search and count
 * categories and emit again whenever the table changes, while suspend calls do single lookups and
 * writes. The two upsert methods match incoming comments by uid instead of the primary key. They
 * read the stored rows first, then either update with the stored id carried over or insert, all
 * inside one Room transaction so no other write can land between the read and the write.
 */
package clr.rksoftware.com.autocomment.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import clr.rksoftware.com.autocomment.data.local.entity.CommentEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CommentDao {

    @Query("SELECT * FROM comments ORDER BY category, text")
    fun getAllComments(): Flow<List<CommentEntity>>

    @Query("SELECT * FROM comments WHERE category = :category ORDER BY text")
    fun getCommentsByCategory(category: String): Flow<List<CommentEntity>>

    @Query("SELECT DISTINCT category FROM comments ORDER BY category")
    fun getDistinctCategories(): Flow<List<String>>

    /**
     * The term is wrapped in % on both sides, so an empty query matches every row. Any % or _
     * typed into the query also acts as a LIKE wildcard.
     */
    @Query("SELECT * FROM comments WHERE text LIKE '%' || :query || '%' OR category LIKE '%' || :query || '%'")
    fun searchComments(query: String): Flow<List<CommentEntity>>

    @Query("SELECT * FROM comments WHERE uid = :uid LIMIT 1")
    suspend fun findByUid(uid: String): CommentEntity?

    @Query("SELECT * FROM comments ORDER BY RANDOM() LIMIT 1")
    suspend fun getRandomComment(): CommentEntity?

    @Query("SELECT * FROM comments ORDER BY id DESC LIMIT :limit")
    fun getPopularCommentsLimit(limit: Int): Flow<List<CommentEntity>>

    @Query("SELECT * FROM comments WHERE id = :id")
    suspend fun getCommentById(id: Long): CommentEntity?

    @Query("SELECT * FROM comments WHERE uid IN (:uids)")
    suspend fun getAllByUid(uids: List<String>): List<CommentEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComment(comment: CommentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComments(comments: List<CommentEntity>)

    @Update
    suspend fun update(comment: CommentEntity)

    /**
     * UPSERT по UID: Если комментарий с таким UID уже есть —
     * его данные обновятся, а ID в базе сохранится неизменным!
     */
    @Transaction
    suspend fun upsertByUid(comment: CommentEntity) {
        val existing = findByUid(comment.uid)
        if (existing != null) {
            // @Update finds its row by primary key, so copying the stored id onto the incoming
            // comment is what makes this overwrite the existing row rather than miss it.
            update(comment.copy(id = existing.id))
        } else {
            insertComment(comment)
        }
    }

    /**
     * Пакетный UPSERT для импорта: Inserts + Updates в 1 транзакции.
     * Гарантирует сохранение ID для уже импортированных комментариев.
     */
    @Transaction
    suspend fun upsertCommentsBatch(comments: List<CommentEntity>): Pair<Int, Int> {
        // One IN query fetches every already stored comment for the batch. Mapping it by uid lets
        // the loop below sort each comment with a map lookup instead of a query per item.
        val existingUids = getAllByUid(comments.map { it.uid }).associateBy { it.uid }

        val toInsert = mutableListOf<CommentEntity>()
        val toUpdate = mutableListOf<CommentEntity>()

        for (comment in comments) {
            val existing = existingUids[comment.uid]

            if (existing != null) {
                toUpdate.add(comment.copy(id = existing.id)) // Сохраняем ID!
            } else {
                toInsert.add(comment)
            }
        }

        // Updates run one call each inside the surrounding transaction. New rows go in through a
        // single batch insert, which is skipped when there are none.
        toUpdate.forEach { update(it) }
        if (toInsert.isNotEmpty()) {
            insertComments(toInsert)
        }

        // The first value is inserted, the second updated. For example, 3 comments of which 1 uid
        // is already stored returns (2, 1).
        return toInsert.size to toUpdate.size
    }

    @Query("DELETE FROM comments")
    suspend fun deleteAll()
}
