/*
 * Reads and writes GoogleAuthRequest as a JSON object with one "id_token" string, mapped to the
 * idToken property. fromJson scans every key, keeps the token, skips the rest and then builds the
 * request. toJson writes the single field.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass")
public class GoogleAuthRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoogleAuthRequest>() {
    /**
     * Position 0 is the only known name, and selectName returns -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "idToken")

    /**
     * Capacity 39 equals the label length: 21 + 17 + 1 characters.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("GoogleAuthRequest").append(')')
        }

    public override fun fromJson(reader: JsonReader): GoogleAuthRequest {
        var idToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idToken = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("idToken", "id_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes nested objects or arrays, so the reader stays
                    // aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result = GoogleAuthRequest(
            idToken = idToken ?: throw Util.missingProperty("idToken", "id_token", reader),
        )
        return _result
    }

    public override fun toJson(writer: JsonWriter, value_: GoogleAuthRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_token")
        stringAdapter.toJson(writer, value_.idToken)
        writer.endObject()
    }
}
