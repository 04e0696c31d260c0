/*
 * Stands in for the app's own user server, which sits at a placeholder host in the code: the
 * push-token update (UpdateFCMWorker) and the profile refresh (UpdateUserProfileWorker). It is a
 * small HTTP server on this machine (loopback, a free port); its address goes into the setting the
 * app reads it from ("server_url"), never a fixed address.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves what the app parses ({"status", "message", "data"}), each call with a "logintoken" form
 * parameter:
 * <ul>
 * <li>POST /device/api/user/update_firebase with "firebase_token": stores the user's push token;</li>
 * <li>POST /device/api/user/profile: the user's profile as "data".</li>
 * </ul>
 * A login token the server does not know gets status false.
 */
public final class UserApiServer implements Closeable {
    private final HttpServer server;
    private final Map<String, String> profilesByToken = new LinkedHashMap<>();
    private final Map<String, String> pushTokensByToken = new LinkedHashMap<>();

    public UserApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/device/api/user/update_firebase", this::serveUpdateFirebase);
        server.createContext("/device/api/user/profile", this::serveProfile);
        server.start();
    }

    /** The server's address, as the "server_url" setting takes it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Signs a user in under the login token, with the profile's JSON object. */
    public synchronized void addUser(String loginToken, String profileJson) {
        profilesByToken.put(loginToken, profileJson);
    }

    /** The push token last stored for the login token, or null. */
    public synchronized String pushTokenOf(String loginToken) {
        return pushTokensByToken.get(loginToken);
    }

    private synchronized void serveUpdateFirebase(HttpExchange exchange) throws IOException {
        Map<String, String> values = parameters(exchange);
        String loginToken = values.get("logintoken");
        boolean known = loginToken != null && profilesByToken.containsKey(loginToken);
        if (known) {
            pushTokensByToken.put(loginToken, values.get("firebase_token"));
        }
        reply(exchange, known, "{}");
    }

    private synchronized void serveProfile(HttpExchange exchange) throws IOException {
        String loginToken = parameters(exchange).get("logintoken");
        String profile = loginToken == null ? null : profilesByToken.get(loginToken);
        reply(exchange, profile != null, profile == null ? "{}" : profile);
    }

    private static void reply(HttpExchange exchange, boolean status, String data) throws IOException {
        String json = "{\"status\":" + status + ",\"message\":\"" + (status ? "" : "Invalid login token")
                + "\",\"data\":" + data + "}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The form body's parameters. */
    private static Map<String, String> parameters(HttpExchange exchange) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        String encoded = body.toString(StandardCharsets.UTF_8);
        if (encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
