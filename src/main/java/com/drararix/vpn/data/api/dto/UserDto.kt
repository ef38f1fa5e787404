/*
 * Holds a user's numeric id and email as read from JSON.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDto(
    @Json(name = "id") val id: Long,
    @Json(name = "email") val email: String,
)
