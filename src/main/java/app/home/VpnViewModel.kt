/*
 * Holds the home screen's state flow and exposes the tunnel's status; the job extensions read and
 * write mutableState directly, and connect starts the connect job in viewModelScope.
 */
package app.home

import app.data.AuthRepository
import app.data.ServerRepository
import app.data.VpnRepository
import app.vpn.tunnel.TunnelManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VpnViewModel(
    internal val serverRepository: ServerRepository,
    internal val vpnRepository: VpnRepository,
    internal val authRepository: AuthRepository,
    internal val tunnelManager: TunnelManager
) : ViewModel() {

    internal val mutableState = MutableStateFlow(HomeUiState(servers = emptyList(), selectedServer = null, isLoadingServers = false, error = null, isLoggedOut = false))
    val state: StateFlow<HomeUiState> = mutableState

    val connectionStatus = tunnelManager.state

    val tunnelState = tunnelManager.tunnelInfo

    fun connect() {
        // With no selected server, connect does nothing; the server is read before launch, so
        // later selection changes don't affect this attempt.
        val server = mutableState.value.selectedServer ?: return
        viewModelScope.launch { connectVpnJob(server) }
    }

}
