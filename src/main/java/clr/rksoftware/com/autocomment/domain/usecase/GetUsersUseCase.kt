/*
 * Streams the user list from the user repository.
 */
package clr.rksoftware.com.autocomment.domain.usecase

import clr.rksoftware.com.autocomment.domain.model.User
import clr.rksoftware.com.autocomment.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUsersUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    operator fun invoke(): Flow<List<User>> = userRepository.getUsers()

    /**
     * Gives the same Flow as invoke, for callers that want a named method instead of the operator
     * call.
     */
    fun getUsers(): Flow<List<User>> = userRepository.getUsers()
}
