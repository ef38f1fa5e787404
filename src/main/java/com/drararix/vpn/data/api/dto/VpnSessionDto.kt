/*
 * Pairs a peer id with interface and peer objects; the JSON key interface maps to iface.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VpnSessionDto(
    @Json(name = "peer_id") val peerId: Long,
    @Json(name = "interface") val iface: InterfaceDto,
    @Json(name = "peer") val peer: PeerDto,
)
