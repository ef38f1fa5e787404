/*
 * Requests a VPN session for a server, device name and public key, returned as a Result through
 * apiCall.
 */
package app.data

import com.drararix.vpn.data.api.DrararixApi
import com.drararix.vpn.data.api.dto.VpnSessionRequest
import com.drararix.vpn.data.api.dto.VpnSessionResponse

class VpnRepository(private val api: DrararixApi) {

    suspend fun createSession(serverId: Long, deviceName: String, publicKey: String): Result<VpnSessionResponse> =
        apiCall { api.createVpnSession(VpnSessionRequest(serverId, deviceName, publicKey)) }
}
