/*
 * Loads the server list into the state, setting the loading flag only on the first load, and keeps
 * the current selection when the new list still contains it.
 */
package app.home

internal suspend fun VpnViewModel.loadServersJob() {
    // When servers are already shown, a refresh runs without a loading indicator.
    if (mutableState.value.servers.isEmpty()) {
        mutableState.value = mutableState.value.copy(isLoadingServers = true)
    }
    serverRepository.loadServers()
        .onSuccess { servers ->
            // Keep the current selection if it is still listed, else take the first server
            val selectedId = mutableState.value.selectedServer?.id
            mutableState.value = mutableState.value.copy(
                servers = servers,
                selectedServer = servers.find { it.id == selectedId } ?: servers.firstOrNull(),
                isLoadingServers = false
            )
        }
        .onFailure { e ->
            mutableState.value = mutableState.value.copy(isLoadingServers = false, error = e.message)
        }
}
