// Stand-in for the VPN API server behind DrararixApi: signup/login/Google sign-in, logout, server list and VPN sessions, all in memory.
package server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.wireguard.crypto.Key;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP on 127.0.0.1:port. Errors are answered as {"error": "<text>"}. stop() only closes the
 * socket: users, tokens, servers and sessions survive, and start() listens again on the same port.
 */
public final class ApiServer {
    private static final String UNAUTHORIZED = "You need to sign in or sign up before continuing.";

    private final int port;
    private final Object lock = new Object(); // guards the in-memory data below; start/stop use the instance monitor
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Jwt jwt = new Jwt();
    private final Map<String, User> usersByEmail = new HashMap<>(); // key: lower-cased email
    private final Map<Long, User> usersById = new HashMap<>();
    private final Map<Long, VpnServer> servers = new LinkedHashMap<>();
    private final Map<String, Integer> hostByDeviceKey = new HashMap<>();
    private long nextUserId = 1;
    private long nextPeerId = 1;
    private int nextHost = 2;

    private HttpServer http;
    private ExecutorService executor;

    public ApiServer(int port) {
        this.port = port;
        addServer(new VpnServer(1, "USA", "New York", "us-ny.example.net:51820"));
        addServer(new VpnServer(2, "Ukraine", "Kyiv", "ua-kyiv.example.net:51820"));
        addServer(new VpnServer(3, "Germany", "Frankfurt", "de-fra.example.net:51820"));
    }

    public synchronized void start() throws IOException {
        if (http != null) return;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        http = server;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
        executor = null;
    }

    /** Later sessions for this server carry the new endpoint ("host:port"). */
    public void setServerEndpoint(long serverId, String endpoint) {
        synchronized (lock) {
            VpnServer server = servers.get(serverId);
            if (server == null) throw new IllegalArgumentException("No server " + serverId);
            server.endpoint = endpoint;
        }
    }

    private void addServer(VpnServer server) {
        servers.put(server.id, server);
    }

    // ─── HTTP plumbing ──────────────────────────────────────────────────────

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            int status = 200;
            Object body;
            try {
                byte[] request = exchange.getRequestBody().readAllBytes();
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                synchronized (lock) {
                    body = route(route, request, auth, exchange);
                }
            } catch (ApiError e) {
                status = e.status;
                body = Map.of("error", e.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                body = Map.of("error", "Internal server error");
            }
            byte[] bytes = json.toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
    }

    private Object route(String route, byte[] request, String auth, HttpExchange exchange) {
        switch (route) {
            case "POST /api/v1/signup": return signup(object(parse(request), "user"), exchange);
            case "POST /api/v1/login": return login(object(parse(request), "user"), exchange);
            case "POST /api/v1/auth/google": return google(parse(request), exchange);
            case "DELETE /api/v1/logout": return logout(auth);
            case "GET /api/v1/servers": return listServers(auth);
            case "POST /api/v1/vpn_sessions": return createSession(parse(request), auth);
            default: throw new ApiError(404, "Not found");
        }
    }

    private Map<?, ?> parse(byte[] request) {
        try {
            Object value = json.fromJson(new String(request, StandardCharsets.UTF_8));
            if (value instanceof Map) return (Map<?, ?>) value;
        } catch (IOException | RuntimeException e) {
            // falls through to 400
        }
        throw new ApiError(400, "Request body must be a JSON object");
    }

    private static Map<?, ?> object(Map<?, ?> body, String key) {
        Object value = body.get(key);
        return value instanceof Map ? (Map<?, ?>) value : Map.of();
    }

    private static String string(Map<?, ?> body, String key) {
        Object value = body.get(key);
        return value instanceof String ? (String) value : null;
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    // ─── Auth ───────────────────────────────────────────────────────────────

    private Object signup(Map<?, ?> user, HttpExchange exchange) {
        String email = string(user, "email");
        String password = string(user, "password");
        String confirmation = string(user, "password_confirmation");
        if (isBlank(email)) throw new ApiError(422, "Email can't be blank");
        if (isBlank(password)) throw new ApiError(422, "Password can't be blank");
        if (!password.equals(confirmation)) throw new ApiError(422, "Password confirmation doesn't match Password");
        email = email.trim();
        if (usersByEmail.containsKey(key(email))) throw new ApiError(422, "Email has already been taken");
        return signedIn(createUser(email, password), "Signed up successfully.", exchange);
    }

    private Object login(Map<?, ?> credentials, HttpExchange exchange) {
        String email = string(credentials, "email");
        User user = email == null ? null : usersByEmail.get(key(email.trim()));
        if (user == null || !user.passwordMatches(string(credentials, "password"))) {
            throw new ApiError(401, "Invalid email or password.");
        }
        return signedIn(user, "Logged in successfully.", exchange);
    }

    /** The ID token is base64url(header).base64url(payload).signature; only the payload's email is used. */
    private Object google(Map<?, ?> body, HttpExchange exchange) {
        String email = null;
        String idToken = string(body, "id_token");
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.", -1);
        if (parts.length >= 2) {
            try {
                Object payload = json.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
                if (payload instanceof Map) email = string((Map<?, ?>) payload, "email");
            } catch (IOException | RuntimeException e) {
                // undecodable: email stays null
            }
        }
        if (isBlank(email)) throw new ApiError(401, "Invalid Google ID token");
        email = email.trim();
        User user = usersByEmail.get(key(email));
        if (user == null) user = createUser(email, null);
        return signedIn(user, "Logged in successfully.", exchange);
    }

    private Object logout(String auth) {
        Map<?, ?> claims = claims(auth);
        jwt.revoke((String) claims.get("jti"));
        return Map.of("message", "Logged out.");
    }

    private User createUser(String email, String password) {
        User user = new User(nextUserId++, email, password);
        usersByEmail.put(key(email), user);
        usersById.put(user.id, user);
        return user;
    }

    private Object signedIn(User user, String message, HttpExchange exchange) {
        exchange.getResponseHeaders().set("Authorization", "Bearer " + jwt.issue(user.id, user.email));
        Map<String, Object> userJson = new LinkedHashMap<>();
        userJson.put("id", user.id);
        userJson.put("email", user.email);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        body.put("user", userJson);
        return body;
    }

    /** Claims of the request's valid bearer token whose user exists; 401 otherwise. */
    private Map<?, ?> claims(String auth) {
        String prefix = "Bearer ";
        Map<?, ?> claims = auth != null && auth.regionMatches(true, 0, prefix, 0, prefix.length())
                ? jwt.verify(auth.substring(prefix.length()).trim())
                : null;
        if (claims == null) throw new ApiError(401, UNAUTHORIZED);
        try {
            if (usersById.containsKey(Long.parseLong(String.valueOf(claims.get("sub"))))) return claims;
        } catch (NumberFormatException e) {
            // falls through to 401
        }
        throw new ApiError(401, UNAUTHORIZED);
    }

    private static String key(String email) {
        return email.toLowerCase(Locale.ROOT);
    }

    // ─── VPN ────────────────────────────────────────────────────────────────

    private Object listServers(String auth) {
        claims(auth);
        List<Object> list = new ArrayList<>();
        for (VpnServer server : servers.values()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", server.id);
            item.put("country", server.country);
            item.put("name", server.name);
            list.add(item);
        }
        return list;
    }

    private Object createSession(Map<?, ?> body, String auth) {
        claims(auth);
        Object serverId = body.get("server_id");
        VpnServer server = serverId instanceof Number ? servers.get(((Number) serverId).longValue()) : null;
        if (server == null) throw new ApiError(404, "Server not found");
        String deviceKey = string(body, "device_public_key");
        if (!isWireGuardKey(deviceKey)) throw new ApiError(422, "Invalid device public key");
        Integer host = hostByDeviceKey.get(deviceKey);
        if (host == null) {
            host = nextHost++;
            hostByDeviceKey.put(deviceKey, host);
        }
        Map<String, Object> iface = new LinkedHashMap<>();
        iface.put("address", "10.8.0." + host + "/32");
        iface.put("dns", "1.1.1.1");
        Map<String, Object> peer = new LinkedHashMap<>();
        peer.put("public_key", server.publicKey);
        peer.put("endpoint", server.endpoint);
        peer.put("allowed_ips", "0.0.0.0/0, ::/0");
        peer.put("persistent_keepalive", 25);
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("peer_id", nextPeerId++);
        session.put("interface", iface);
        session.put("peer", peer);
        return Map.of("vpn_session", session);
    }

    private static boolean isWireGuardKey(String key) {
        try {
            Key.fromBase64(key);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
