/*
 * Exposes all Pack entries as one observable Flow of lists.
 */
package clr.rksoftware.com.autocomment.domain.repository

import clr.rksoftware.com.autocomment.domain.model.Pack
import kotlinx.coroutines.flow.Flow

interface PackRepository {
    fun getAllPacks(): Flow<List<Pack>>
}
