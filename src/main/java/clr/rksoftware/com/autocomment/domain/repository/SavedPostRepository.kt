/*
 * Declares saved-post access: one Flow of all posts, plus suspend calls to save a URL, mark a post
 * used, fetch the latest post or delete one.
 */
package clr.rksoftware.com.autocomment.domain.repository

import clr.rksoftware.com.autocomment.domain.model.SavedPost
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for saved post operations.
 */
interface SavedPostRepository {
    fun getAllSavedPosts(): Flow<List<SavedPost>>
    
    suspend fun savePost(url: String): Long
    
    suspend fun updatePostLastUsed(postId: Long)
    
    suspend fun getLatestPost(): SavedPost?
    
    suspend fun deletePost(postId: Long)
}
