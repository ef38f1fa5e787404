package app.auth

import material.SnackbarHostState
import runtime.State

suspend fun AutoLoginJob(
    repository: State<AuthState>,
    tokenStore: SnackbarHostState,
    viewModel: AuthViewModel
) {
    // A pending error is handed over once, then cleared from the state.
    val token = repository.value.error
    if (token != null) {
        tokenStore.showSnackbar(token)
        // Only the error is cleared here; loading and success keep whatever values they had.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            error = null
        )
    }
}
