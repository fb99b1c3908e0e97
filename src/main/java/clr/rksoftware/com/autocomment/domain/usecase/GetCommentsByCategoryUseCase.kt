/*
 * Streams the comments of one category from the comment repository.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.model.Comment
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCommentsByCategoryUseCase @Inject constructor(
    private val commentRepository: CommentRepository
) {
    /**
     * The category string goes to the repository untouched, with no trimming or case change
     * applied here.
     */
    operator fun invoke(category: String): Flow<List<Comment>> =
        commentRepository.getCommentsByCategory(category)
}
