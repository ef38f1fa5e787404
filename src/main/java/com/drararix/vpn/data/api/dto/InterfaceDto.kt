/*
 * Holds an interface address and a DNS value as strings, both required in JSON.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterfaceDto(
    @Json(name = "address") val address: String,
    @Json(name = "dns") val dns: String,
)
