package com.drararix.vpn.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Тело POST /api/v1/auth/google. */
@JsonClass(generateAdapter = true)
data class GoogleAuthRequest(
    @Json(name = "id_token") val idToken: String,
)
