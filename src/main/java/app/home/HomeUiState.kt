/*
 * Immutable home-screen snapshot that the jobs replace through copy instead of changing it.
 */
package app.home

import com.drararix.vpn.data.api.dto.ServerDto

data class HomeUiState(
    val servers: List<ServerDto>,
    val selectedServer: ServerDto?,
    val isLoadingServers: Boolean,
    val error: String?,
    val isLoggedOut: Boolean
)
