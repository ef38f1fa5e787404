/*
 * Carries an email and password pair, nested under "user" in login bodies.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginCredentials(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
)
