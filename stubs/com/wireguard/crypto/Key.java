// Stand-in for the WireGuard library's Key (not served here): a 32-byte Curve25519 key read from and written as base64.
package com.wireguard.crypto;

import java.util.Base64;

public final class Key {
    private final byte[] bytes;

    Key(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** Does not quote the value in its errors, since it may be a private key. */
    public static Key fromBase64(String base64) {
        if (base64 == null) {
            throw new IllegalArgumentException("Invalid key: null");
        }
        byte[] decoded;
        try {
            decoded = Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid key: not standard base64", e);
        }
        if (decoded.length != 32) {
            throw new IllegalArgumentException(
                    "Invalid key: decodes to " + decoded.length + " bytes, expected 32");
        }
        return new Key(decoded);
    }

    public String toBase64() {
        return Base64.getEncoder().encodeToString(bytes);
    }

    public byte[] getBytes() {
        return bytes.clone();
    }
}
