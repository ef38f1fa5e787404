package app.home

import D2.TunnelState

internal suspend fun VpnViewModel.logoutJob() {
    // Tunnel is stopped only when CONNECTED; other states go straight to logout.
    if (connectionStatus.value == TunnelState.CONNECTED) {
        tunnelManager.stop()
    }
    authRepository.logout()
    // Set after logout returns, so a throwing logout leaves isLoggedOut false.
    mutableState.value = mutableState.value.copy(isLoggedOut = true)
}
