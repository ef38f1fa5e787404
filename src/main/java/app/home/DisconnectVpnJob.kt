/*
 * Stops the tunnel and turns any non-cancellation failure into the UI error, with a fallback text.
 */
package app.home

import kotlinx.coroutines.CancellationException

internal suspend fun VpnViewModel.disconnectVpnJob() {
    try {
        tunnelManager.disconnect()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        mutableState.value = mutableState.value.copy(
            error = e.message ?: "Disconnect failed"
        )
    }
}
