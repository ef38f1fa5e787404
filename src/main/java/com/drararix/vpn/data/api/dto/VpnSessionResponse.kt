/*
 * Wraps one VpnSessionDto under the single JSON key vpn_session.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VpnSessionResponse(
    @Json(name = "vpn_session")
    val vpnSession: VpnSessionDto,
)
