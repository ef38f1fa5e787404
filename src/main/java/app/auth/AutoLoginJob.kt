package app.auth

import app.config.ConfigRepository
import app.signin.ObservedState

suspend fun AutoLoginJob(
    repository: ObservedState<AuthState>,
    tokenStore: ConfigRepository,
    viewModel: AuthViewModel
) {
    // A pending error is handed over once, then cleared from the state.
    val token = repository.value.error
    if (token != null) {
        tokenStore.validateToken(token)
        // Only the error is cleared here; loading and success keep whatever values they had.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            error = null
        )
    }
}
