package app.auth

import material.SnackbarHostState
import runtime.State

class PendingTokenHandler(
    private val stateFlow: State<AuthState>,
    private val tokenRepository: SnackbarHostState,
    private val holder: AuthViewModel,
) {
    suspend operator fun invoke() {
        val token = stateFlow.value.error
        // A null error does nothing. Once its message has shown, the error is cleared on the view
        // model's state, not on stateFlow.
        if (token != null) {
            tokenRepository.showSnackbar(token)
            holder.uiState.value = holder.uiState.value.copy(error = null)
        }
    }
}
