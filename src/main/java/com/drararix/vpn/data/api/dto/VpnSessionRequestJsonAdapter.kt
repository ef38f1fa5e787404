/*
 * Reads and writes VpnSessionRequest as a JSON object with the keys server_id, device_name and
 * device_public_key. fromJson accepts the keys in any order and skips unknown ones. It rejects an
 * explicit null as soon as it is read, and an absent key only after endObject. toJson writes the
 * three keys in a fixed order.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VpnSessionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VpnSessionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("server_id", "device_name",
      "device_public_key")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "serverId")

  /**
   * This one String adapter is reused for both device_name and device_public_key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceName")

  public override fun fromJson(reader: JsonReader): VpnSessionRequest {
    var serverId: Long? = null
    var deviceName: String? = null
    var devicePublicKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> serverId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverId",
                "server_id", reader)
        1 -> deviceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName",
                "device_name", reader)
        2 -> devicePublicKey = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("devicePublicKey", "device_public_key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an empty object {} all three locals are still null, and arguments are evaluated in
    // order, so the serverId check throws first, naming server_id.
    return VpnSessionRequest(
      serverId = serverId ?: throw Util.missingProperty("serverId", "server_id", reader),
      deviceName = deviceName ?: throw Util.missingProperty("deviceName", "device_name", reader),
      devicePublicKey = devicePublicKey ?: throw Util.missingProperty("devicePublicKey",
          "device_public_key", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VpnSessionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("server_id")
    longAdapter.toJson(writer, value_.serverId)
    writer.name("device_name")
    stringAdapter.toJson(writer, value_.deviceName)
    writer.name("device_public_key")
    stringAdapter.toJson(writer, value_.devicePublicKey)
    writer.endObject()
  }

  /**
   * The capacity 39 matches the length of the text built: 21 + 17 + 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VpnSessionRequest").append(')') }
}
