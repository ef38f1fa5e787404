// Stand-in for the WireGuard library's GoBackend (not served here): the device's one kernel tunnel, which only records what it was set to.
package com.wireguard.android.backend;

import android.content.Context;
import com.wireguard.config.Config;

public final class GoBackend {
    private static Config runningConfig;

    public GoBackend(Context context) {
    }

    /** UP records the tunnel's config as what the device runs; DOWN clears the record. */
    public Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) {
        if (tunnel == null || state == null) {
            throw new IllegalArgumentException("Invalid setState: tunnel and state must not be null");
        }
        if (state == Tunnel.State.UP && config == null) {
            throw new IllegalArgumentException("Invalid setState: UP needs a config");
        }
        synchronized (GoBackend.class) {
            runningConfig = state == Tunnel.State.UP ? config : null;
        }
        tunnel.onStateChange(state);
        return state;
    }

    /** What the device runs now, or null when down. */
    public static synchronized Config getRunningConfig() {
        return runningConfig;
    }
}
