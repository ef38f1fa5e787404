/*
 * Disconnects a connected tunnel, logs out, then sets isLoggedOut; an exception skips the later
 * steps.
 */
package app.home

import app.vpn.tunnel.TunnelState

internal suspend fun VpnViewModel.logoutJob() {
    if (connectionStatus.value == TunnelState.CONNECTED) {
        tunnelManager.disconnect()
    }
    authRepository.logout()
    mutableState.value = mutableState.value.copy(isLoggedOut = true)
}
