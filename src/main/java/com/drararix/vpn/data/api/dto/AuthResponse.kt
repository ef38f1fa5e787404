package com.drararix.vpn.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Общий формат ответа на login / signup / google. */
@JsonClass(generateAdapter = true)
data class AuthResponse(
    @Json(name = "message") val message: String,
    @Json(name = "user") val user: UserDto,
)
