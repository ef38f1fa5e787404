/*
 * Holds a server's id, country and name as read from JSON, with derived display labels.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Locale

@JsonClass(generateAdapter = true)
data class ServerDto(
    @Json(name = "id") val id: Long,
    @Json(name = "country") val country: String,
    @Json(name = "name") val name: String,
) {
    val displayName: String
        get() = "${flagEmoji} $name"

    /**
     * Matches country case-insensitively via Locale.ROOT, so "USA" matches "usa". Any other value
     * falls back to a third string.
     */
    val flagEmoji: String
        get() = when (country.lowercase(Locale.ROOT)) {
            "usa" -> "\uD83C\uDDFA\uD83C\uDDF8"
            "ukraine" -> "\uD83C\uDDFA\uD83C\uDDE6"
            else -> "\uD83C\uDF10"
        }
}
