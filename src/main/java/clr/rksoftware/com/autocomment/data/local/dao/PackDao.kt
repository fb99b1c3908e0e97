/*
 * Room access to the packs table: a Flow of all packs ordered by title that emits again on change,
 * a lookup by id that returns null when absent, inserts that replace any row with the same key,
 * and a full wipe.
 */
package clr.rksoftware.com.autocomment.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import clr.rksoftware.com.autocomment.data.local.entity.PackEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PackDao {
    @Query("SELECT * FROM packs ORDER BY title")
    fun getAllPacks(): Flow<List<PackEntity>>

    @Query("SELECT * FROM packs WHERE id = :id")
    suspend fun getPackById(id: Long): PackEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPack(pack: PackEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPacks(packs: List<PackEntity>)

    @Query("DELETE FROM packs")
    suspend fun deleteAll()
}
