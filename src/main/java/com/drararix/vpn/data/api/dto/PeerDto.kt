/*
 * Describes one peer: its public key, endpoint and allowed IPs as strings, plus a required integer
 * keepalive value.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeerDto(
    @Json(name = "public_key") val publicKey: String,
    @Json(name = "endpoint") val endpoint: String,
    @Json(name = "allowed_ips") val allowedIps: String,
    @Json(name = "persistent_keepalive") val persistentKeepalive: Int,
)
