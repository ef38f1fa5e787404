/*
 * Wraps SignupCredentials under a single "user" key as the sign-up payload.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupRequest(
    @Json(name = "user") val user: SignupCredentials,
)
