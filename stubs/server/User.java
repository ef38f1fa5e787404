// Stand-in for the VPN API server's user accounts: one in-memory account, email and salted password hash.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/** An account; Google-created accounts have no password and can't log in by email. */
final class User {
    final long id;
    final String email;
    private final byte[] salt;
    private final byte[] passwordHash;

    User(long id, String email, String password) {
        this.id = id;
        this.email = email;
        if (password == null) {
            salt = null;
            passwordHash = null;
        } else {
            salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            passwordHash = hash(salt, password);
        }
    }

    boolean passwordMatches(String password) {
        return passwordHash != null && password != null
                && MessageDigest.isEqual(passwordHash, hash(salt, password));
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
