package clr.rksoftware.com.autocomment.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import clr.rksoftware.com.autocomment.data.local.entity.CatalogVersionEntity

@Dao
interface CatalogVersionDao {

    /**
     * The stored catalog version of one language's row (CommentRepositoryImpl keys it by language);
     * null means no version has been stored for it yet.
     */
    @Query("SELECT * FROM catalog_version WHERE id = :id")
    suspend fun getCurrentVersion(id: Int): CatalogVersionEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateVersion(version: CatalogVersionEntity)
}
