package app.auth

/**
 * Moves the auth state through one Google sign-in: loading first, then success or the failure's
 * message.
 */
suspend fun GoogleAuthJob(
    viewModel: AuthViewModel,
    idToken: String
) {
    // Clearing error here keeps an old message from counting as this call's result.
    viewModel.uiState.value = viewModel.uiState.value.copy(loading = true, error = null)
    // The loading flag stays true until googleAuth returns a result of either kind.
    val result = viewModel.repository.googleAuth(idToken)
    if (result.isSuccess) {
        viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, success = true)
    }
    // A failure whose message is null leaves error null, so no snackbar shows, though loading
    // still ends.
    result.exceptionOrNull()?.let { e ->
        viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, error = e.message)
    }
}
