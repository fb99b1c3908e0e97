package clr.rksoftware.com.autocomment.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import clr.rksoftware.com.autocomment.data.local.entity.CatalogVersionEntity

@Dao
interface CatalogVersionDao {

    /**
     * The catalog version is kept as a single row with id 1; null means no version has been stored
     * yet.
     */
    @Query("SELECT * FROM catalog_version WHERE id = 1")
    suspend fun getCurrentVersion(): CatalogVersionEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateVersion(version: CatalogVersionEntity)
}
