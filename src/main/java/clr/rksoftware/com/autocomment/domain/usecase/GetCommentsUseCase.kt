/*
 * Streams every comment from the comment repository as a Flow of lists, with no filtering or
 * ordering added here.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.model.Comment
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCommentsUseCase @Inject constructor(
    private val commentRepository: CommentRepository
) {
    operator fun invoke(): Flow<List<Comment>> = commentRepository.getAllComments()
}
