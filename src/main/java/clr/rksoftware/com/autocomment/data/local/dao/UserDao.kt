package clr.rksoftware.com.autocomment.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import clr.rksoftware.com.autocomment.data.local.entity.UserEntity
import kotlinx.coroutines.flow.Flow

/**
 * DAO (Data Access Object) для работы с пользователями
 */
@Dao
interface UserDao {

    /**
     * Получить всех пользователей
     */
    @Query("SELECT * FROM users")
    fun getAllUsers(): Flow<List<UserEntity>>

    /**
     * Получить пользователя по ID
     */
    @Query("SELECT * FROM users WHERE id = :userId")
    suspend fun getUserById(userId: Int): UserEntity?

    /**
     * Добавить пользователя
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertUser(user: UserEntity)

    /**
     * Добавить несколько пользователей
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUsers(users: List<UserEntity>)

    /**
     * Удалить пользователя
     */
    @Delete
    suspend fun deleteUser(user: UserEntity)

    /**
     * Удалить всех пользователей (сброс)
     */
    @Query("DELETE FROM users")
    suspend fun deleteAllUsers()

    /**
     * Проверить, есть ли пользователи в базе
     */
    @Query("SELECT COUNT(*) FROM users")
    suspend fun getUserCount(): Int

    /**
     * Обновить профиль пользователя
     */
    @Update
    suspend fun updateUser(user: UserEntity)
}
