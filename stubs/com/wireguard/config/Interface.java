// Stand-in for the WireGuard library's Interface (not served here): the [Interface] part of a tunnel config.
package com.wireguard.config;

import com.google.common.net.InetAddresses;
import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyPair;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public final class Interface {
    private final KeyPair keyPair;
    private final List<String> addresses;

    private Interface(Builder builder) {
        keyPair = builder.keyPair;
        addresses = List.copyOf(builder.addresses);
    }

    public KeyPair getKeyPair() {
        return keyPair;
    }

    /**
     * The addresses come back as normalised "ip/prefix" strings in a list here, whereas the
     * WireGuard library's Interface returns a Set of InetNetwork.
     */
    public List<String> getAddresses() {
        return addresses;
    }

    public static final class Builder {
        private KeyPair keyPair;
        private final List<String> addresses = new ArrayList<>();

        /** Errors never quote the value, since it is secret. */
        public Builder parsePrivateKey(String privateKey) {
            // Parse failures here are unchecked IllegalArgumentException, whereas the library's
            // builder methods throw its checked BadConfigException.
            try {
                keyPair = new KeyPair(Key.fromBase64(privateKey == null ? null : privateKey.trim()));
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(
                        "Invalid private key: " + e.getMessage().replaceFirst("^Invalid key: ", ""), e);
            }
            return this;
        }

        public Builder parseAddresses(String addresses) {
            this.addresses.addAll(cidrs("address", addresses));
            return this;
        }

        /**
         * The DNS servers are checked and then dropped in this stub, unlike the library's
         * Interface, which keeps them for getDnsServers.
         */
        public Builder parseDnsServers(String dnsServers) {
            for (String item : items("DNS server", dnsServers)) {
                if (ip(item) == null) {
                    throw invalid("DNS server", item, "not a numeric IP address");
                }
            }
            return this;
        }

        public Interface build() {
            if (keyPair == null) {
                throw new IllegalArgumentException("Interface has no private key");
            }
            return new Interface(this);
        }
    }

    // Helpers shared with Peer. No host name is ever looked up: only numeric literals pass.

    static IllegalArgumentException invalid(String what, String value, String problem) {
        if (value == null) {
            return new IllegalArgumentException("Invalid " + what + ": null");
        }
        return new IllegalArgumentException("Invalid " + what + " \"" + value + "\": " + problem);
    }

    /** Splits a comma-separated list and trims each item. */
    static List<String> items(String what, String list) {
        if (list == null) {
            throw invalid(what, null, "");
        }
        List<String> items = new ArrayList<>();
        for (String item : list.split(",", -1)) {
            items.add(item.trim());
        }
        return items;
    }

    /** Each item must be ip/prefix; returns them normalised. */
    static List<String> cidrs(String what, String list) {
        List<String> parsed = new ArrayList<>();
        for (String item : items(what, list)) {
            int slash = item.indexOf('/');
            if (slash < 0) {
                throw invalid(what, item, "no /prefix");
            }
            InetAddress ip = ip(item.substring(0, slash));
            if (ip == null) {
                throw invalid(what, item, "not a numeric IP address");
            }
            int max = ip.getAddress().length * 8;
            String prefix = item.substring(slash + 1);
            if (!prefix.matches("[0-9]{1,3}") || Integer.parseInt(prefix) > max) {
                throw invalid(what, item, "prefix must be 0.." + max);
            }
            parsed.add(InetAddresses.toAddrString(ip) + "/" + Integer.parseInt(prefix));
        }
        return parsed;
    }

    /** A numeric IPv4 or IPv6 literal, or null; Guava parses it without any lookup. */
    static InetAddress ip(String s) {
        return InetAddresses.isInetAddress(s) ? InetAddresses.forString(s) : null;
    }
}
