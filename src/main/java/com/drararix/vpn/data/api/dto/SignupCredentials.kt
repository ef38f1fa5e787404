/*
 * Holds the email, password and password confirmation for sign-up; the last uses
 * password_confirmation as its JSON key.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupCredentials(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
    @Json(name = "password_confirmation") val passwordConfirmation: String,
)
