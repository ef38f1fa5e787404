/*
 * Signs in with email and password through the view model's repository, setting loading first and
 * then either success or the failure's message as error.
 */
package app.auth

suspend fun EmailLoginJob(
    viewModel: AuthViewModel,
    email: String,
    password: String
) {
    viewModel.uiState.value = viewModel.uiState.value.copy(loading = true, error = null)
    val result = viewModel.repository.login(email, password)
    if (result.isSuccess) {
        viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, success = true)
    }
    result.exceptionOrNull()?.let { e ->
        viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, error = e.message)
    }
}
