/*
 * Converts a VPN session JSON object to and from VpnSessionDto, mapping the keys peer_id,
 * interface and peer onto peerId, iface and peer. Reading matches keys in any order against one
 * Options table and hands each value to a child adapter taken from the Moshi instance. The object
 * is built only after the closing brace, so a missing key is reported only once the whole object
 * has been read. Writing emits the three keys in a fixed order through the same child adapters.
 */
package com.drararix.vpn.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VpnSessionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VpnSessionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("peer_id", "interface",
      "peer")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "peerId")

  private val interfaceDtoAdapter: JsonAdapter<InterfaceDto> =
      moshi.adapter(InterfaceDto::class.java, emptySet(), "iface")

  private val peerDtoAdapter: JsonAdapter<PeerDto> = moshi.adapter(PeerDto::class.java, emptySet(),
      "peer")

  public override fun fromJson(reader: JsonReader): VpnSessionDto {
    var peerId: Long? = null
    var iface: InterfaceDto? = null
    var peer: PeerDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so the branches 0, 1 and 2 must follow the
      // order of the names given there; a repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> peerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("peerId", "peer_id",
                reader)
        1 -> iface = interfaceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iface",
                "interface", reader)
        2 -> peer = peerDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("peer", "peer",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VpnSessionDto(
      peerId = peerId ?: throw Util.missingProperty("peerId", "peer_id", reader),
      iface = iface ?: throw Util.missingProperty("iface", "interface", reader),
      peer = peer ?: throw Util.missingProperty("peer", "peer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VpnSessionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("peer_id")
    longAdapter.toJson(writer, value_.peerId)
    writer.name("interface")
    interfaceDtoAdapter.toJson(writer, value_.iface)
    writer.name("peer")
    peerDtoAdapter.toJson(writer, value_.peer)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VpnSessionDto").append(')') }
}
