package app.home

import material.SnackbarHostState
import runtime.State

/**
 * The home screen's error effect. Only error is cleared; the other fields keep their values.
 */
internal suspend fun VpnViewModel.showPendingErrorJob(uiState: State<HomeUiState>, snackbarHostState: SnackbarHostState) {
    // The pending error shows as a snackbar message; with no error, nothing shows.
    val error = uiState.value.error ?: return
    snackbarHostState.showSnackbar(error)
    // Cleared only after showSnackbar returns, so a cancelled message keeps the pending error.
    mutableState.value = mutableState.value.copy(error = null)
}
