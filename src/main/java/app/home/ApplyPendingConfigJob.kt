package app.home

import B.ConfigRepository
import androidx.compose.runtime.State

internal suspend fun VpnViewModel.applyPendingConfigJob(uiState: State<HomeUiState>, configRepository: ConfigRepository) {
    // The pending error text doubles as the config target; with no error, nothing is applied.
    val probeTarget = uiState.value.error ?: return
    configRepository.applyConfig(probeTarget)
    // Cleared only after applyConfig returns, so a throwing apply keeps the pending value.
    mutableState.value = mutableState.value.copy(error = null)
}
