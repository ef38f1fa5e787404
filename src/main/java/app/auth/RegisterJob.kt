/*
 * Registers a new account through the repository, clearing any old error and setting loading, then
 * records success or the exception's message; loading ends false either way.
 */
package app.auth

suspend fun RegisterJob(
    viewModel: AuthViewModel,
    name: String,
    email: String,
    password: String
) {
    viewModel.uiState.value = viewModel.uiState.value.copy(loading = true, error = null)
    val result = viewModel.repository.register(name, email, password)
    if (result.isSuccess) {
        viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, success = true)
    }
    result.exceptionOrNull()?.let { e ->
        viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, error = e.message)
    }
}
