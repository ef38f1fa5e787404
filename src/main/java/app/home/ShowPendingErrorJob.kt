package app.home

import material.SnackbarHostState
import runtime.State

internal suspend fun VpnViewModel.applyPendingConfigJob(uiState: State<HomeUiState>, configRepository: SnackbarHostState) {
    // The pending error shows as a snackbar message; with no error, nothing shows.
    val probeTarget = uiState.value.error ?: return
    configRepository.showSnackbar(probeTarget)
    // Cleared only after showSnackbar returns, so a cancelled message keeps the pending error.
    mutableState.value = mutableState.value.copy(error = null)
}
