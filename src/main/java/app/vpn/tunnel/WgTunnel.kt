package app.vpn.tunnel

import com.wireguard.android.backend.Tunnel

/**
 * The app's one WireGuard tunnel, as the backend sees it.
 */
class WgTunnel : Tunnel {
    /**
     * The name is a constant, so every call names the same tunnel.
     */
    override fun getName() = "drararix"

    /**
     * Backend state changes are dropped, so nothing is updated from this callback.
     */
    override fun onStateChange(newState: Tunnel.State) {}
}
