package clr.rksoftware.com.autocomment.data.repository

import clr.rksoftware.com.autocomment.data.local.dao.UserDao
import clr.rksoftware.com.autocomment.data.mapper.toDomain
import clr.rksoftware.com.autocomment.data.mapper.toEntity
import clr.rksoftware.com.autocomment.data.mapper.toEntityList
import clr.rksoftware.com.autocomment.data.remote.api.ApiService
import clr.rksoftware.com.autocomment.domain.model.User
import clr.rksoftware.com.autocomment.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Implementación del repositorio de usuarios.
 *
 * Sigue el patrón "offline-first":
 * 1. getUsers()     → observa SOLO Room. La UI no depende directamente de la API.
 * 2. refreshUsers() → primero Room recibe los datos, luego la UI los observa.
 * 3. saveUser/deleteUser → operaciones solo sobre Room (datos locales).
 *
 * @param userDao DAO de Room para usuarios
 * @param apiService Servicio de la API para usuarios
 * @param ioDispatcher Operaciones IO
 *
 */
@Singleton
class UserRepositoryImpl @Inject constructor(
    private val userDao: UserDao,
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher
) : UserRepository {

    /**
     * There is no dispatcher switch here. Each list the DAO emits is mapped to domain models as it
     * arrives.
     */
    override fun getUsers(): Flow<List<User>> {
        return userDao.getAllUsers()
            .map { entities -> entities.toDomain() }
    }

    /**
     * Returns null when no user with this id is stored.
     */
    override suspend fun getUserById(userId: Int): User? =
        withContext(ioDispatcher) {
            userDao.getUserById(userId)?.toDomain()
        }

    override suspend fun saveUser(user: User) {
        withContext(ioDispatcher) {
            userDao.insertUser(user.toEntity())
        }
    }

    override suspend fun deleteUser(user: User) {
        withContext(ioDispatcher) {
            userDao.deleteUser(user.toEntity())
        }
    }

    /**
     * This only inserts, so rows missing from the API response are never removed here.
     */
    override suspend fun refreshUsers(): Result<Unit> =
        withContext(ioDispatcher) {
            // Any exception from the download or the insert is returned as a failure instead of
            // thrown. If the download fails, the insert never runs and stored rows stay as they
            // were.
            try {
                // 1. Descargar de la API
                val apiUsers = apiService.getUsers()
                // 2. Guardar en Room
                userDao.insertUsers(apiUsers.toEntityList())

                // 3. Room emite automáticamente → getAllUsers() Flow se actualiza
                //    y la UI refleja los nuevos datos sin ninguna acción adicional
                Result.success(Unit)
            } catch (e: Exception) {
                // Room sigue intacto con los datos existentes.
                // Retornamos Result.failure para que el ViewModel notifique el error.
                Result.failure(e)
            }
        }

    override suspend fun getUserCount(): Int =
        withContext(ioDispatcher) {
            userDao.getUserCount()
        }
}
