/*
 * Reads and writes ServerDto as a JSON object with keys id, country and name. toJson emits them in
 * that order. fromJson accepts them in any order, skips unknown keys, and constructs ServerDto
 * only after the object closes with every key present. Both country and name share one String
 * adapter.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServerDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServerDto>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, which must stay in step with the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "country", "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country")

    override fun toJson(writer: JsonWriter, value: ServerDto?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ServerDto {
        var id: Long? = null
        var country: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit null throws here rather
                // than waiting for the missing-key check.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // For example, {"id":7,"name":"x"} passes the loop but throws here for country.
        return ServerDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServerDto)"
}
