package app.auth

import material.SnackbarHostState
import runtime.State

/**
 * The login screen's error effect. It suspends while the message shows, so a cancellation leaves
 * the error in place.
 */
suspend fun ShowLoginErrorJob(
    state: State<AuthState>,
    snackbarHostState: SnackbarHostState,
    viewModel: AuthViewModel
) {
    // A pending error is handed over once, then cleared from the state.
    val error = state.value.error
    if (error != null) {
        snackbarHostState.showSnackbar(error)
        // Only the error is cleared here; loading and success keep whatever values they had.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            error = null
        )
    }
}
