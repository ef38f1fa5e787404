/*
 * Turns LoginRequest into the login body {"user":{...}} and back. The outer object is handled
 * here. The nested credentials go through the LoginCredentials adapter from Moshi, so its rules on
 * missing or null email and password apply inside user.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass")
public class LoginRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    /**
     * Moshi supplies the adapter for LoginCredentials, so changes to the nested format belong in
     * that adapter, not here.
     */
    private val loginCredentialsAdapter: JsonAdapter<LoginCredentials> = moshi.adapter<LoginCredentials>(LoginCredentials::class.java, emptySet(), "user")

    /**
     * Capacity 34 fits the label exactly: 21 + 12 + 1 characters.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("LoginRequest").append(')')
        }

    public override fun fromJson(reader: JsonReader): LoginRequest {
        var user: LoginCredentials? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user = loginCredentialsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without "user", such as {}, throws missingProperty here.
        val _result = LoginRequest(
            user = user ?: throw Util.missingProperty("user", "user", reader),
        )
        return _result
    }

    public override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        loginCredentialsAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
