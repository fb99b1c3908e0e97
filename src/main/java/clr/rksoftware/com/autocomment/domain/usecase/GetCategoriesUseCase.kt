/*
 * Exposes the comment repository's Flow of distinct category names as it is, with no sorting or
 * filtering added here.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.repository.CommentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCategoriesUseCase @Inject constructor(
    private val commentRepository: CommentRepository
) {
    operator fun invoke(): Flow<List<String>> = commentRepository.getDistinctCategories()
}
