// Stand-in for the WireGuard library's Tunnel (not served here): a named tunnel told of its state changes.
package com.wireguard.android.backend;

public interface Tunnel {
    String getName();

    void onStateChange(State newState);

    enum State {
        /**
         * No TOGGLE state here, unlike the WireGuard library's enum.
         */
        DOWN, UP
    }
}
