/*
 * Stores named settings; insert replaces any row with a conflicting key and returns its row id,
 * and reads return null when no name matches, either once or as a Flow that re-emits on table
 * changes.
 */
package clr.rksoftware.com.autocomment.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import clr.rksoftware.com.autocomment.data.domain.Setting
import kotlinx.coroutines.flow.Flow

@Dao
interface SettingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(setting: Setting): Long

    @Query("SELECT * FROM setting WHERE name = :name")
    suspend fun getSetting(name: String): Setting?

    @Query("SELECT * FROM setting WHERE name = :name")
    fun getFlowSetting(name: String): Flow<Setting?>
}
