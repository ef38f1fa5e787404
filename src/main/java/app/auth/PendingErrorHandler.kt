package app.auth

import material.SnackbarHostState
import runtime.State

/**
 * The sign-up screen's error effect. If showSnackbar throws or is cancelled, the error stays
 * pending.
 */
class PendingErrorHandler(
    private val state: State<AuthState>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: AuthViewModel,
) {
    suspend operator fun invoke() {
        val error = state.value.error
        // A null error does nothing. Once its message has shown, the error is cleared on the view
        // model's state, not on state.
        if (error != null) {
            snackbarHostState.showSnackbar(error)
            viewModel.uiState.value = viewModel.uiState.value.copy(error = null)
        }
    }
}
