/*
 * Converts AuthResponse to and from JSON with Moshi. It reads a "message" string and a nested
 * "user" object, handing the object to the UserDto adapter taken from the Moshi instance. fromJson
 * fills nullable locals while walking the object and builds the result only after both fields are
 * seen. toJson writes the two fields in a fixed order.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass")
public class AuthResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthResponse>() {
    /**
     * Indices match the when branches in fromJson: 0 is message, 1 is user, and -1 is any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "message")

    private val userDtoAdapter: JsonAdapter<UserDto> = moshi.adapter<UserDto>(UserDto::class.java, emptySet(), "user")

    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("AuthResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): AuthResponse {
        var message: String? = null
        var user: UserDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while an absent key is only caught after
                // the loop.
                0 -> message = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("message", "message", reader)
                1 -> user = userDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                    "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is missing, this throws. If a key appears twice, the last value read wins.
        val _result = AuthResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
        )
        return _result
    }

    public override fun toJson(writer: JsonWriter, value_: AuthResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("user")
        userDtoAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
