/*
 * Brings a WireGuard tunnel up and down through GoBackend and publishes its status in two
 * StateFlows. connect builds a Config from the session DTO and the device key pair, raises the
 * tunnel on Dispatchers.IO, and only then stores the tunnel and marks the state CONNECTED. Any
 * failure resets both flows and rethrows. disconnect lowers the stored tunnel if there is one and
 * always resets the reference and the flows. The key pair is kept in memory after it is first
 * loaded or generated, and it is persisted in the WgKeyStore preferences.
 */
package app.vpn.tunnel

import android.content.Context
import com.drararix.vpn.data.api.dto.VpnSessionDto
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyPair
import keystore.WgKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Manages the WireGuard VPN tunnel lifecycle.
 *
 * Public API:
 * - state:        StateFlow<TunnelState> — observable tunnel state
 * - connect()     — builds WireGuard Config, activates tunnel
 * - disconnect()  — deactivates tunnel, resets state
 *
 * Private key management:
 * - Stored via [WgKeyStore]
 * - Generated once on first connect
 */
class TunnelManager(
    private val appContext: Context,
    private val wgKeyStore: WgKeyStore,
) {

    /**
     * The backend is created on first access, so GoBackend is constructed only when a tunnel is
     * first raised or lowered.
     */
    private val backend by lazy { GoBackend(appContext) }

    /** Cached KeyPair so we don't read/write SharedPreferences every connect. */
    private var tunnelKeyPair: KeyPair? = null

    private val _state = MutableStateFlow(TunnelState.DISCONNECTED)
    val state: StateFlow<TunnelState> = _state

    private val _tunnelInfo = MutableStateFlow<String?>(null)
    val tunnelInfo: StateFlow<String?> = _tunnelInfo

    /** Tunnel of the active connection, set once it is up. */
    private var tunnel: WgTunnel? = null

    suspend fun connect(session: VpnSessionDto, tunnelInfoJson: String) {
        // Observers see CONNECTING before any parsing, so a malformed session still passes through
        // CONNECTING on its way back to DISCONNECTED.
        _state.value = TunnelState.CONNECTING
        try {
            val privateKey = getTunnelKeyPair().privateKey.toBase64()
            val config = com.wireguard.config.Config.Builder()
                .setInterface(
                    com.wireguard.config.Interface.Builder()
                        .parsePrivateKey(privateKey)
                        .parseAddresses(session.iface.address)
                        .parseDnsServers(session.iface.dns)
                        .build(),
                )
                .addPeer(
                    com.wireguard.config.Peer.Builder()
                        .parsePublicKey(session.peer.publicKey)
                        .parseEndpoint(session.peer.endpoint)
                        .parsePersistentKeepalive(session.peer.persistentKeepalive.toString())
                        .apply {
                            for (route in session.peer.allowedIps
                                .split(",").map { it.trim() }) {
                                parseAllowedIPs(route)
                            }
                        }
                        .build(),
                )
                .build()

            val newTunnel = WgTunnel()
            // setState runs on Dispatchers.IO, and connect resumes only after it returns or
            // throws.
            withContext(Dispatchers.IO) {
                backend.setState(
                    newTunnel,
                    Tunnel.State.UP,
                    config,
                )
            }
            // The tunnel and tunnelInfo are assigned only after the backend has accepted the UP
            // state, so a failed connect never stores the new tunnel.
            tunnel = newTunnel
            _tunnelInfo.value = tunnelInfoJson
            _state.value = TunnelState.CONNECTED
        } catch (e: Exception) {
            // This catch also covers CancellationException, so a cancelled connect resets both
            // flows before the cancellation propagates.
            _state.value = TunnelState.DISCONNECTED
            _tunnelInfo.value = null
            throw e
        }
    }

    suspend fun disconnect() {
        try {
            // When no tunnel is stored, nothing is sent to the backend, and the finally block
            // still resets the state.
            tunnel?.let {
                withContext(Dispatchers.IO) {
                    backend.setState(
                        it,
                        Tunnel.State.DOWN,
                        null,
                    )
                }
            }
        } finally {
            // These resets run even when setState throws, and that exception still reaches the
            // caller.
            tunnel = null
            _tunnelInfo.value = null
            _state.value = TunnelState.DISCONNECTED
        }
    }

    /**
     * Returns (or generates) the device-wide WireGuard key pair.
     * Key is stored in the [WgKeyStore] preferences, cached after first read.
     */
    internal fun getTunnelKeyPair(): KeyPair {
        // After the first call, the cached pair is returned without reading the preferences.
        tunnelKeyPair?.let { return it }

        val stored = wgKeyStore.prefs.getString("wg_private_key", null)
        val pair = if (stored != null) {
            // The pair is rebuilt from the stored base64 private key.
            KeyPair(Key.fromBase64(stored))
        } else {
            KeyPair().also { newKeyPair ->
                val editor = wgKeyStore.prefs.edit()
                editor.putString("wg_private_key", newKeyPair.privateKey.toBase64())
                // apply writes to the preferences asynchronously, while the new pair is cached and
                // returned at once.
                editor.apply()
            }
        }
        tunnelKeyPair = pair
        return pair
    }
}
