/*
 * Reads and writes VpnSessionResponse, a JSON object whose one key, vpn_session, holds a session
 * object. The nested value goes entirely to the VpnSessionDto adapter obtained from Moshi, so
 * errors inside that object come from that adapter, while this one only checks that vpn_session is
 * present and not null.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VpnSessionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VpnSessionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vpn_session")

  private val vpnSessionDtoAdapter: JsonAdapter<VpnSessionDto> =
      moshi.adapter(VpnSessionDto::class.java, emptySet(), "vpnSession")

  public override fun fromJson(reader: JsonReader): VpnSessionResponse {
    var vpnSession: VpnSessionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> vpnSession = vpnSessionDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("vpnSession", "vpn_session", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // If vpn_session appears more than once, the last value read is the one kept.
    reader.endObject()
    return VpnSessionResponse(
      vpnSession = vpnSession ?: throw Util.missingProperty("vpnSession", "vpn_session", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VpnSessionResponse?) {
    // A null value throws rather than writing JSON null, so this adapter cannot serialize a
    // nullable property on its own.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vpn_session")
    vpnSessionDtoAdapter.toJson(writer, value_.vpnSession)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VpnSessionResponse").append(')') }
}
