/*
 * Converts PeerDto to and from a JSON object with keys public_key, endpoint, allowed_ips and
 * persistent_keepalive. toJson writes them in that fixed order. fromJson accepts them in any
 * order, collects the values in nullable locals, and builds PeerDto once the object closes with
 * all four seen. Values pass through String and int adapters fetched from Moshi once at
 * construction.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PeerDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PeerDto>() {

    /**
     * selectName returns a key's index in this list, and the 0–3 branches in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "public_key", "endpoint", "allowed_ips", "persistent_keepalive",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "publicKey")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "persistentKeepalive")

    override fun toJson(writer: JsonWriter, value: PeerDto?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("public_key")
        stringAdapter.toJson(writer, value.publicKey)
        writer.name("endpoint")
        stringAdapter.toJson(writer, value.endpoint)
        writer.name("allowed_ips")
        stringAdapter.toJson(writer, value.allowedIps)
        writer.name("persistent_keepalive")
        intAdapter.toJson(writer, value.persistentKeepalive)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PeerDto {
        var publicKey: String? = null
        var endpoint: String? = null
        var allowedIps: String? = null
        var persistentKeepalive: Int? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value. An unknown key is skipped along with its
        // value, so the reader lands on the next key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A string value that reads as null throws at once, naming both the Kotlin and the
                // JSON property names.
                0 -> publicKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey", "public_key", reader)
                1 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint", "endpoint", reader)
                2 -> allowedIps = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedIps", "allowed_ips", reader)
                3 -> persistentKeepalive = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("persistentKeepalive", "persistent_keepalive", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Required-key checks run only after endObject and in parameter order, so
        // {"public_key":"k"} throws for endpoint.
        return PeerDto(
            publicKey = publicKey ?: throw Util.missingProperty("publicKey", "public_key", reader),
            endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
            allowedIps = allowedIps ?: throw Util.missingProperty("allowedIps", "allowed_ips", reader),
            persistentKeepalive = persistentKeepalive ?: throw Util.missingProperty("persistentKeepalive", "persistent_keepalive", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(PeerDto)"
}
