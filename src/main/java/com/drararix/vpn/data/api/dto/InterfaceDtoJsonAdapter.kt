/*
 * Maps InterfaceDto to and from a JSON object with "address" and "dns" strings. fromJson records
 * each known key as it appears, in any order, and skips unknown keys. It constructs the DTO after
 * endObject. toJson emits address, then dns.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass")
public class InterfaceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InterfaceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address", "dns")

    /**
     * One String adapter serves both fields. The "address" argument only labels it for Moshi, so
     * dns is also read and written through it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "address")

    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("InterfaceDto").append(')')
        }

    public override fun fromJson(reader: JsonReader): InterfaceDto {
        var address: String? = null
        var dns: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("address", "address", reader)
                // A JSON null for dns throws unexpectedNull naming both the Kotlin property and
                // the JSON key, which are the same here.
                1 -> dns = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("dns", "dns", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"address":"x"} alone, dns is still null here, so missingProperty("dns") is thrown.
        val _result = InterfaceDto(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            dns = dns ?: throw Util.missingProperty("dns", "dns", reader),
        )
        return _result
    }

    public override fun toJson(writer: JsonWriter, value_: InterfaceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("dns")
        stringAdapter.toJson(writer, value_.dns)
        writer.endObject()
    }
}
