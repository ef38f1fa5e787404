// Stand-in for the WireGuard library's Peer (not served here): a [Peer] part of a tunnel config.
package com.wireguard.config;

import com.google.common.net.HostAndPort;
import com.wireguard.crypto.Key;
import java.util.ArrayList;
import java.util.List;

public final class Peer {
    private final String endpoint;
    private final List<String> allowedIps;

    private Peer(Builder builder) {
        endpoint = builder.endpoint;
        allowedIps = List.copyOf(builder.allowedIps);
    }

    /** Null when none was set. */
    public String getEndpoint() {
        // The library's Peer returns an Optional of InetEndpoint rather than the raw string or
        // null.
        return endpoint;
    }

    public List<String> getAllowedIps() {
        return allowedIps;
    }

    public static final class Builder {
        private Key publicKey;
        private String endpoint;
        private final List<String> allowedIps = new ArrayList<>();

        public Builder parsePublicKey(String publicKey) {
            String value = publicKey == null ? null : publicKey.trim();
            try {
                this.publicKey = Key.fromBase64(value);
            } catch (IllegalArgumentException e) {
                throw Interface.invalid("public key", value,
                        e.getMessage().replaceFirst("^Invalid key: ", ""));
            }
            return this;
        }

        /** host:port or [ipv6]:port; the host is never looked up. */
        public Builder parseEndpoint(String endpoint) {
            String value = endpoint == null ? null : endpoint.trim();
            if (value == null) {
                throw Interface.invalid("endpoint", null, "");
            }
            HostAndPort parsed;
            try {
                parsed = HostAndPort.fromString(value).requireBracketsForIPv6();
            } catch (IllegalArgumentException e) {
                throw Interface.invalid("endpoint", value, e.getMessage());
            }
            if (!parsed.hasPort()) {
                throw Interface.invalid("endpoint", value, "no port");
            }
            String host = parsed.getHost();
            if (host.isEmpty()) {
                throw Interface.invalid("endpoint", value, "no host");
            }
            if (Interface.ip(host) == null && !host.matches("[A-Za-z0-9._-]+")) {
                throw Interface.invalid("endpoint", value, "bad character in host");
            }
            if (parsed.getPort() < 1) {
                throw Interface.invalid("endpoint", value, "port must be a number 1..65535");
            }
            this.endpoint = value;
            return this;
        }

        /**
         * The value is checked and then dropped in this stub, unlike the library's Peer, which
         * keeps it for getPersistentKeepalive.
         */
        public Builder parsePersistentKeepalive(String seconds) {
            String value = seconds == null ? null : seconds.trim();
            if (value == null || !value.matches("[0-9]{1,5}") || Integer.parseInt(value) > 65535) {
                throw Interface.invalid("persistent keepalive", value, "must be an integer 0..65535");
            }
            return this;
        }

        /** Adds to the IPs given before. */
        public Builder parseAllowedIPs(String allowedIps) {
            this.allowedIps.addAll(Interface.cidrs("allowed IP", allowedIps));
            return this;
        }

        /**
         * The public key stays in the builder here, whereas the library's Peer exposes it through
         * getPublicKey.
         */
        public Peer build() {
            if (publicKey == null) {
                throw new IllegalArgumentException("Peer has no public key");
            }
            return new Peer(this);
        }
    }
}
