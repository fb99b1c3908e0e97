/*
 * Flips a comment's saved state through the comment repository and returns the repository's
 * Boolean result unchanged.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.repository.CommentRepository
import javax.inject.Inject

class ToggleSaveCommentUseCase @Inject constructor(
    private val commentRepository: CommentRepository
) {
    suspend operator fun invoke(commentId: Long): Boolean {
        return commentRepository.toggleSave(commentId)
    }
}
