/*
 * Combines one-shot suspend reads and writes with an observable Flow of users. refreshUsers
 * reports only success or failure through its Result.
 */
package clr.rksoftware.com.autocomment.domain.repository

import clr.rksoftware.com.autocomment.domain.model.User
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun getUserCount(): Int
    suspend fun getUserById(userId: Int): User?
    suspend fun saveUser(user: User)
    suspend fun deleteUser(user: User)
    fun getUsers(): Flow<List<User>>
    suspend fun refreshUsers(): Result<Unit>
}
