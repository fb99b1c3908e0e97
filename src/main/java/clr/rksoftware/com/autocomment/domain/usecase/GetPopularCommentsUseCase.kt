/*
 * Streams a limited list of popular comments from the comment repository.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.model.Comment
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPopularCommentsUseCase @Inject constructor(
    private val commentRepository: CommentRepository
) {
    /**
     * limit defaults to 3 and is passed on unchecked, so zero or negative values reach the
     * repository.
     */
    operator fun invoke(limit: Int = 3): Flow<List<Comment>> =
        commentRepository.getPopularCommentsLimit(limit)
}
