package com.drararix.vpn.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Тело POST /api/v1/login. */
@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "user") val user: LoginCredentials,
)
