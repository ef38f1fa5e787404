package app.home

import material.SnackbarHostState
import runtime.State

internal suspend fun VpnViewModel.applyPendingConfigJob(uiState: State<HomeUiState>, configRepository: SnackbarHostState) {
    // The pending error text doubles as the config target; with no error, nothing is applied.
    val probeTarget = uiState.value.error ?: return
    configRepository.showSnackbar(probeTarget)
    // Cleared only after showSnackbar returns, so a throwing apply keeps the pending value.
    mutableState.value = mutableState.value.copy(error = null)
}
