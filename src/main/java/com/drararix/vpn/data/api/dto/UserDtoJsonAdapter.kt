/*
 * Reads and writes UserDto as a JSON object with keys id and email. toJson writes id and then
 * email. fromJson takes them in any order, skips unknown keys, and builds UserDto only after the
 * object closes with both present.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDto>() {

    /**
     * In selectName results, index 0 is id and index 1 is email; the when branches rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toJson(writer: JsonWriter, value: UserDto?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserDto {
        var id: Long? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws immediately, naming both the Kotlin and the JSON names, and
                // a duplicate key overwrites.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // For example, {"email":"x"} completes the loop and then throws for id.
        return UserDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserDto)"
}
