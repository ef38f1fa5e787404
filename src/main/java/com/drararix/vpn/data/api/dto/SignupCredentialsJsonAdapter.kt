/*
 * Serializes SignupCredentials as a JSON object with email, password and password_confirmation,
 * and parses the same shape back. All three values are strings and go through one shared String
 * adapter. Parsing gathers values into nullable locals while scanning keys in any order, then
 * requires all three once the object is closed.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignupCredentialsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignupCredentials>() {

    /**
     * selectName maps each key to its index here, so reordering this list without the when
     * branches would assign values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email", "password", "password_confirmation",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "email",
    )

    override fun toJson(writer: JsonWriter, value: SignupCredentials?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("password_confirmation")
        stringAdapter.toJson(writer, value.passwordConfirmation)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SignupCredentials {
        var email: String? = null
        var password: String? = null
        var passwordConfirmation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                // An explicit null for any key throws immediately, and a duplicate key replaces
                // the earlier value.
                2 -> passwordConfirmation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passwordConfirmation", "password_confirmation", reader)
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order, so {"email":"a"} throws for password first.
        return SignupCredentials(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            passwordConfirmation = passwordConfirmation
                ?: throw Util.missingProperty("passwordConfirmation", "password_confirmation", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignupCredentials)"
}
