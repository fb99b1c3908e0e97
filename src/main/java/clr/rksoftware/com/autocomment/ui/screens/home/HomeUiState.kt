/*
 * Home screen state is exactly one of: loading, a loaded user list, or an error message.
 */
package clr.rksoftware.com.autocomment.ui.screens.home

import clr.rksoftware.com.autocomment.domain.model.User

sealed class HomeUiState {
    data object Loading : HomeUiState()
    data class Success(val users: List<User>) : HomeUiState()
    data class Error(val message: String) : HomeUiState()
}
