/*
 * Converts SignupRequest to and from a JSON object whose only key, user, holds a nested
 * credentials object. Both directions hand the nested value to the SignupCredentials adapter from
 * Moshi, so that adapter's required-key rules apply inside user.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignupRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignupRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user")
    /**
     * Looked up from Moshi once at construction and reused for every read and write.
     */
    private val signupCredentialsAdapter: JsonAdapter<SignupCredentials> = moshi.adapter(
        SignupCredentials::class.java, emptySet(), "user",
    )

    override fun toJson(writer: JsonWriter, value: SignupRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user")
        signupCredentialsAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SignupRequest {
        var user: SignupCredentials? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null user throws here, and a repeated user key overwrites the earlier one.
                0 -> user = signupCredentialsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SignupRequest(
            user = user ?: throw Util.missingProperty("user", "user", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignupRequest)"
}
