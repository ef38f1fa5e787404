package app.auth

suspend fun PhoneCodeJob(
    viewModel: AuthViewModel,
    phone: String
) {
    viewModel.uiState.value = viewModel.uiState.value.copy(loading = true, error = null)
    // The loading flag stays true until sendPhoneCode returns a result of either kind.
    val result = viewModel.repository.sendPhoneCode(phone)
    if (result.isSuccess) {
        viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, success = true)
    }
    result.exceptionOrNull()?.let { e ->
        viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, error = e.message)
    }
}
