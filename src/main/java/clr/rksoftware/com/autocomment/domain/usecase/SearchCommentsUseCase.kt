/*
 * Streams comments that match a query from the comment repository; the query is passed on as
 * given, even when empty.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.model.Comment
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SearchCommentsUseCase @Inject constructor(
    private val commentRepository: CommentRepository
) {
    operator fun invoke(query: String): Flow<List<Comment>> =
        commentRepository.searchComments(query)
}
