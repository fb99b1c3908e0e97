/*
 * Streams recently copied texts from the recent-copy repository, capped by a limit.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.model.RecentCopy
import clr.rksoftware.com.autocomment.domain.repository.RecentCopyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRecentCopiesUseCase @Inject constructor(
    private val recentCopyRepository: RecentCopyRepository
) {
    /**
     * limit defaults to 20 and is passed on unchecked, so zero or negative values reach the
     * repository.
     */
    operator fun invoke(limit: Int = 20): Flow<List<RecentCopy>> =
        recentCopyRepository.getRecentCopiesLimit(limit)
}
