/*
 * Serializes LoginCredentials, the object nested under "user" in LoginRequest, as JSON with
 * "email" and "password" strings. Both directions share one String adapter. fromJson accepts extra
 * keys and any key order, but both values must be present and non-null before the object is built.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass")
public class LoginCredentialsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginCredentials>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    /**
     * This adapter is also used for password; "email" is only the label passed to Moshi for this
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "email")

    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("LoginCredentials").append(')')
        }

    public override fun fromJson(reader: JsonReader): LoginCredentials {
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Key order does not matter: {"password":"p","email":"e"} hits branch 1, then 0,
                // and yields the same object.
                0 -> email = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result = LoginCredentials(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
        )
        return _result
    }

    public override fun toJson(writer: JsonWriter, value_: LoginCredentials?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always {"email":…,"password":…} in that order, with the password written as
        // given.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
