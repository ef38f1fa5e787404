// Stand-in for the WireGuard library's KeyPair (not served here): an X25519 private key and the public key derived from it.
package com.wireguard.crypto;

import java.security.SecureRandom;
import java.util.Objects;
import org.bouncycastle.math.ec.rfc7748.X25519;

public final class KeyPair {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Key privateKey;
    private final Key publicKey;

    /** Makes a new random (clamped) private key. */
    public KeyPair() {
        this(newPrivateKey());
    }

    public KeyPair(Key privateKey) {
        this.privateKey = Objects.requireNonNull(privateKey, "privateKey");
        byte[] pub = new byte[X25519.POINT_SIZE];
        X25519.generatePublicKey(privateKey.getBytes(), 0, pub, 0);
        this.publicKey = new Key(pub);
    }

    private static Key newPrivateKey() {
        byte[] k = new byte[X25519.SCALAR_SIZE];
        RANDOM.nextBytes(k);
        k[0] &= (byte) 0xF8;
        k[31] &= (byte) 0x7F;
        k[31] |= (byte) 0x40;
        return new Key(k);
    }

    public Key getPrivateKey() {
        return privateKey;
    }

    public Key getPublicKey() {
        return publicKey;
    }
}
