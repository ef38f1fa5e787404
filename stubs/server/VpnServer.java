// Stand-in for a VPN server known to the API server: a WireGuard endpoint with its own X25519 key pair.
package server;

import java.security.SecureRandom;
import java.util.Base64;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;

/** One server offered by GET /api/v1/servers; the key pair is made when the object is created. */
final class VpnServer {
    final long id;
    final String country;
    final String name;
    String endpoint; // changed by ApiServer.setServerEndpoint
    final String publicKey;

    VpnServer(long id, String country, String name, String endpoint) {
        this.id = id;
        this.country = country;
        this.name = name;
        this.endpoint = endpoint;
        X25519PrivateKeyParameters key = new X25519PrivateKeyParameters(new SecureRandom());
        this.publicKey = Base64.getEncoder().encodeToString(key.generatePublicKey().getEncoded());
    }
}
