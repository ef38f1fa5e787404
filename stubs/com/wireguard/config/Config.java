// Stand-in for the WireGuard library's Config (not served here): one interface and its peers.
package com.wireguard.config;

import java.util.ArrayList;
import java.util.List;

public final class Config {
    private final Interface iface;
    private final List<Peer> peers;

    private Config(Builder builder) {
        iface = builder.iface;
        peers = List.copyOf(builder.peers);
    }

    public Interface getInterface() {
        return iface;
    }

    public List<Peer> getPeers() {
        return peers;
    }

    public static final class Builder {
        private Interface iface;
        private final List<Peer> peers = new ArrayList<>();

        public Builder setInterface(Interface iface) {
            if (iface == null) {
                throw new IllegalArgumentException("Invalid interface: null");
            }
            this.iface = iface;
            return this;
        }

        public Builder addPeer(Peer peer) {
            if (peer == null) {
                throw new IllegalArgumentException("Invalid peer: null");
            }
            peers.add(peer);
            return this;
        }

        public Config build() {
            if (iface == null) {
                throw new IllegalArgumentException("Config has no interface");
            }
            return new Config(this);
        }
    }
}
