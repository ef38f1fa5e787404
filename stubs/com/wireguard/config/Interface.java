// Stand-in for the WireGuard library's Interface (not served here): the [Interface] part of a tunnel config.
package com.wireguard.config;

import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyPair;
import java.util.ArrayList;
import java.util.List;

public final class Interface {
    private final KeyPair keyPair;
    private final List<String> addresses;
    private final List<String> dnsServers;

    private Interface(Builder builder) {
        keyPair = builder.keyPair;
        addresses = List.copyOf(builder.addresses);
        dnsServers = List.copyOf(builder.dnsServers);
    }

    public KeyPair getKeyPair() {
        return keyPair;
    }

    public List<String> getAddresses() {
        return addresses;
    }

    public List<String> getDnsServers() {
        return dnsServers;
    }

    public static final class Builder {
        private KeyPair keyPair;
        private final List<String> addresses = new ArrayList<>();
        private final List<String> dnsServers = new ArrayList<>();

        /** Errors never quote the value, since it is secret. */
        public Builder parsePrivateKey(String privateKey) {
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

        public Builder parseDnsServers(String dnsServers) {
            List<String> parsed = new ArrayList<>();
            for (String item : items("DNS server", dnsServers)) {
                byte[] ip = ip(item);
                if (ip == null) {
                    throw invalid("DNS server", item, "not a numeric IP address");
                }
                parsed.add(format(ip));
            }
            this.dnsServers.addAll(parsed);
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
            byte[] ip = ip(item.substring(0, slash));
            if (ip == null) {
                throw invalid(what, item, "not a numeric IP address");
            }
            int max = ip.length * 8;
            String prefix = item.substring(slash + 1);
            if (!prefix.matches("[0-9]{1,3}") || Integer.parseInt(prefix) > max) {
                throw invalid(what, item, "prefix must be 0.." + max);
            }
            parsed.add(format(ip) + "/" + Integer.parseInt(prefix));
        }
        return parsed;
    }

    /** A numeric IPv4 or IPv6 literal as 4 or 16 bytes, or null. */
    static byte[] ip(String s) {
        return s.indexOf(':') >= 0 ? ipv6(s) : ipv4(s);
    }

    static byte[] ipv4(String s) {
        String[] parts = s.split("\\.", -1);
        if (parts.length != 4) {
            return null;
        }
        byte[] out = new byte[4];
        for (int i = 0; i < 4; i++) {
            // No leading zeros: "010" could be read as octal.
            if (!parts[i].matches("0|[1-9][0-9]{0,2}") || Integer.parseInt(parts[i]) > 255) {
                return null;
            }
            out[i] = (byte) Integer.parseInt(parts[i]);
        }
        return out;
    }

    static byte[] ipv6(String s) {
        int gap = s.indexOf("::");
        if (gap != s.lastIndexOf("::")) {
            return null;
        }
        List<Integer> head = new ArrayList<>();
        List<Integer> tail = new ArrayList<>();
        boolean ok = gap < 0
                ? groups(s, head)
                : groups(s.substring(0, gap), head) && groups(s.substring(gap + 2), tail);
        int count = head.size() + tail.size();
        if (!ok || (gap < 0 ? count != 8 : count > 7)) {
            return null;
        }
        byte[] out = new byte[16];
        for (int i = 0; i < head.size(); i++) {
            out[2 * i] = (byte) (head.get(i) >> 8);
            out[2 * i + 1] = (byte) (int) head.get(i);
        }
        for (int i = 0; i < tail.size(); i++) {
            int at = 8 - tail.size() + i;
            out[2 * at] = (byte) (tail.get(i) >> 8);
            out[2 * at + 1] = (byte) (int) tail.get(i);
        }
        return out;
    }

    /** Reads colon-separated 16-bit groups; the last may be a dotted IPv4 tail. */
    private static boolean groups(String s, List<Integer> out) {
        if (s.isEmpty()) {
            return true;
        }
        String[] parts = s.split(":", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i == parts.length - 1 && parts[i].indexOf('.') >= 0) {
                byte[] v4 = ipv4(parts[i]);
                if (v4 == null) {
                    return false;
                }
                out.add((v4[0] & 0xFF) << 8 | (v4[1] & 0xFF));
                out.add((v4[2] & 0xFF) << 8 | (v4[3] & 0xFF));
            } else if (parts[i].matches("[0-9A-Fa-f]{1,4}")) {
                out.add(Integer.parseInt(parts[i], 16));
            } else {
                return false;
            }
        }
        return true;
    }

    /** Dotted IPv4, or IPv6 in RFC 5952 form (lower case, longest zero run as "::"). */
    static String format(byte[] ip) {
        if (ip.length == 4) {
            return (ip[0] & 0xFF) + "." + (ip[1] & 0xFF) + "." + (ip[2] & 0xFF) + "." + (ip[3] & 0xFF);
        }
        int[] g = new int[8];
        for (int i = 0; i < 8; i++) {
            g[i] = (ip[2 * i] & 0xFF) << 8 | (ip[2 * i + 1] & 0xFF);
        }
        int bestStart = -1;
        int bestLen = 1;
        for (int i = 0; i < 8; i++) {
            int len = 0;
            while (i + len < 8 && g[i + len] == 0) {
                len++;
            }
            if (len > bestLen) {
                bestStart = i;
                bestLen = len;
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i == bestStart) {
                sb.append("::");
                i += bestLen - 1;
                continue;
            }
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ':') {
                sb.append(':');
            }
            sb.append(Integer.toHexString(g[i]));
        }
        return sb.toString();
    }
}
