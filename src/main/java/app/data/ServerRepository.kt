/*
 * Loads the server list from the API, wrapped as a Result by apiCall.
 */
package app.data

import com.drararix.vpn.data.api.DrararixApi
import com.drararix.vpn.data.api.dto.ServerDto

class ServerRepository(private val api: DrararixApi) {

    suspend fun loadServers(): Result<List<ServerDto>> = apiCall { api.getServers() }
}
