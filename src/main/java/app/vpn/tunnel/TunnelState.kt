package app.vpn.tunnel

/**
 * The tunnel's state; ConnectClickHandler reads the ordinals 0, 1 and 2.
 */
enum class TunnelState {
    /**
     * Other code reads these by ordinal, so reordering or inserting constants changes what it
     * sees.
     */
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
}
