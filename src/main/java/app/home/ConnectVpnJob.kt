/*
 * Connects to a chosen server by clearing the old error, registering a session that carries the
 * tunnel's public key and the device name, and then starting the tunnel; any failure becomes the
 * UI error.
 */
package app.home

import android.os.Build
import com.drararix.vpn.data.api.dto.ServerDto
import kotlinx.coroutines.CancellationException

internal suspend fun VpnViewModel.connectVpnJob(server: ServerDto) {
    mutableState.value = mutableState.value.copy(error = null)
    try {
        val keyPair = tunnelManager.getTunnelKeyPair()
        val publicKey = keyPair.publicKey.toBase64()
        val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
        val response = vpnRepository.createSession(server.id, deviceName, publicKey).getOrThrow()
        tunnelManager.connect(response.vpnSession, server.displayName)
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not shown as a connection error.
        throw e
    } catch (e: Exception) {
        mutableState.value = mutableState.value.copy(
            error = e.message ?: "Connection failed: ${e.javaClass.simpleName}"
        )
    }
}
