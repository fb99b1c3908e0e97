/*
 * Forwards a copied text and its optional comment id to the recent-copy repository, suspending
 * until the call returns.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.repository.RecentCopyRepository
import javax.inject.Inject

class AddRecentCopyUseCase @Inject constructor(
    private val recentCopyRepository: RecentCopyRepository
) {
    suspend operator fun invoke(commentId: Long?, text: String) {
        recentCopyRepository.addRecentCopy(commentId, text)
    }
}
