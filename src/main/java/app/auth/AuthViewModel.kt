/*
 * Holds the auth screen's AuthState in a mutable flow that the job functions replace by copy; at
 * creation, a stored token marks it successful.
 */
package app.auth

import app.data.AuthRepository
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

data class AuthState(
    val loading: Boolean = false,
    val error: String? = null,
    val success: Boolean = false,
)

class AuthViewModel(
    authRepository: AuthRepository,
) : ViewModel() {

    val repository: AuthRepository = authRepository
    val uiState = MutableStateFlow(AuthState(false, null, false))
    /**
     * Refers to the same flow as uiState, so writes through either name are seen by both.
     */
    val state = uiState

    init {
        // A stored token means the user is already signed in.
        if (authRepository.tokenStorage.prefs.getString("jwt_token", null) != null) {
            state.value = state.value.copy(success = true)
        }
    }

    fun setLoading(loading: Boolean) {
        uiState.value = uiState.value.copy(loading = loading)
    }

    fun setError(message: String) {
        // Leaves success unchanged.
        uiState.value = uiState.value.copy(loading = false, error = message)
    }
}
