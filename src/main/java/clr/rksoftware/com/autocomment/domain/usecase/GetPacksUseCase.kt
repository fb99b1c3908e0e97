/*
 * Streams all packs from the pack repository as a Flow of lists, adding no filtering or ordering
 * of its own.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.model.Pack
import clr.rksoftware.com.autocomment.domain.repository.PackRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPacksUseCase @Inject constructor(
    private val packRepository: PackRepository
) {
    operator fun invoke(): Flow<List<Pack>> = packRepository.getAllPacks()
}
