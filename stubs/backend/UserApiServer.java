/*
 * Stands in for the app's own user server, which sits at a placeholder host in the code: the
 * sign-in after Google sign-in (LoginCoroutine, the password setup's terms step), the
 * push-token update (UpdateFCMWorker), the profile refresh (UpdateUserProfileWorker), the
 * temporary user of an install from a referral (TempLoginTask, from the main screen), the
 * translations users submit (Translation_Help_Activity, through TranslationRequester), the
 * translator's profile (Translation_Profile_Activity) and the
 * store-listing lookup (the uninstall history UninstalledAppActivity, the app categories through
 * AppDetailsFetcher). It is a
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Serves what the app parses ({"status", "message", "data"}):
 * <ul>
 * <li>POST /device/api/user/login with "email" (the Google account), "token" and "purchase_id":
 * signs the account in, making its user (with its own vault_key) on first sign-in, and answers a
 * new login token and the user ("data": {"logintoken", "user"}); no e-mail address gets status false;</li>
 * <li>POST /device/api/user/update_firebase with "firebase_token": stores the user's push token;</li>
 * <li>POST /device/api/user/profile: the user's profile as "data".</li>
 * <li>POST /service/api/general/temporary_user with "device_token" and "code" (the install's
 * referral code): answers the device's temporary user id as "temp_user_id", made on the first
 * call for that device and code; no device token gets status false;</li>
 * <li>POST /api/user/translate_to_api with "from" (the English text), "to" (its translation),
 * "language", "hardware" and "logintoken" (blank when signed out): keeps the translation; a blank
 * text gets status false.</li>
 * <li>POST /example/api/auth/register with "name", "country", "twitter_username" and "hardware":
 * keeps the translator's profile; a blank name or country gets status false.</li>
 * <li>POST .../General/getappdetails with "appList" (package names, comma-separated): "data" the
 * listings it holds ({"id", "appId", "appTitle", "appCategory", "appCompany", "Updated",
 * "CurrentVersion", "whatsNew"}), "appSkipped" the packages it holds none for.</li>
 * </ul>
 * The update_firebase and profile calls carry a "logintoken" form parameter; a login token the
 * server does not know gets status false.
 */
public final class UserApiServer implements Closeable {
    private final HttpServer server;
    private final Map<String, String> profilesByToken = new LinkedHashMap<>();
    private final Map<String, String> pushTokensByToken = new LinkedHashMap<>();
    private final Map<String, String> profilesByEmail = new LinkedHashMap<>();
    private final Map<String, String> tempUsersByDevice = new LinkedHashMap<>();
    private final List<Map<String, String>> translations = new ArrayList<>();
    private final List<Map<String, String>> registrations = new ArrayList<>();
    private final Map<String, String> listings = new LinkedHashMap<>();

    public UserApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/device/api/user/login", this::serveLogin);
        server.createContext("/device/api/user/update_firebase", this::serveUpdateFirebase);
        server.createContext("/device/api/user/profile", this::serveProfile);
        server.createContext("/service/api/general/temporary_user", this::serveTemporaryUser);
        server.createContext("/api/user/translate_to_api", this::serveTranslation);
        server.createContext("/example/api/auth/register", this::serveRegistration);
        server.createContext("/", this::serveListings);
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

    /** The login token last given to the e-mail's user, or null. */
    public synchronized String loginTokenOf(String email) {
        String profile = profilesByEmail.get(email);
        String token = null;
        for (Map.Entry<String, String> entry : profilesByToken.entrySet()) {
            if (entry.getValue().equals(profile)) {
                token = entry.getKey();
            }
        }
        return token;
    }

    /** The temporary user id given to the device for the referral code, or null. */
    public synchronized String tempUserOf(String deviceToken, String code) {
        return tempUsersByDevice.get(deviceToken + "\n" + code);
    }

    /** The translations kept so far, each with the parameters it was sent with. */
    public synchronized List<Map<String, String>> translations() {
        return new ArrayList<>(translations);
    }

    private synchronized void serveTemporaryUser(HttpExchange exchange) throws IOException {
        Map<String, String> values = parameters(exchange);
        String deviceToken = values.get("device_token");
        if (deviceToken == null || deviceToken.isEmpty()) {
            reply(exchange, false, "{}", "A device token is required");
            return;
        }
        String id = tempUsersByDevice.computeIfAbsent(deviceToken + "\n" + values.get("code"), key -> UUID.randomUUID().toString());
        String json = "{\"status\":true,\"message\":\"\",\"temp_user_id\":" + quote(id) + ",\"data\":{}}";
        send(exchange, json);
    }

    private synchronized void serveTranslation(HttpExchange exchange) throws IOException {
        Map<String, String> values = parameters(exchange);
        if (values.getOrDefault("from", "").trim().isEmpty() || values.getOrDefault("to", "").trim().isEmpty()) {
            reply(exchange, false, "{}", "Both the text and its translation are required");
            return;
        }
        translations.add(values);
        reply(exchange, true, "{}", "Translation submitted");
    }

    /** The translator profiles registered so far, each with the parameters it was sent with. */
    public synchronized List<Map<String, String>> registrations() {
        return new ArrayList<>(registrations);
    }

    private synchronized void serveRegistration(HttpExchange exchange) throws IOException {
        Map<String, String> values = parameters(exchange);
        if (values.getOrDefault("name", "").trim().isEmpty() || values.getOrDefault("country", "").trim().isEmpty()) {
            reply(exchange, false, "{}", "A name and a country are required");
            return;
        }
        registrations.add(values);
        reply(exchange, true, "{}", "Registered");
    }

    private synchronized void serveLogin(HttpExchange exchange) throws IOException {
        String email = parameters(exchange).get("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+")) {
            reply(exchange, false, "{}", "A Google account e-mail is required");
            return;
        }
        String profile = profilesByEmail.get(email);
        if (profile == null) {
            // The user's vault key (vault_key), which encrypts the vault's backup: 32 characters, an AES-256 key.
            profile = "{\"email\":" + quote(email) + ",\"unique_id\":" + quote(UUID.randomUUID().toString().replace("-", ""))
                    + ",\"vault_key\":" + quote(UUID.randomUUID().toString().replace("-", "")) + "}";
            profilesByEmail.put(email, profile);
        }
        String loginToken = UUID.randomUUID().toString();
        profilesByToken.put(loginToken, profile);
        reply(exchange, true, "{\"logintoken\":" + quote(loginToken) + ",\"user\":" + profile + "}", "");
    }

    /** Holds the store listing of the package. */
    public synchronized void addListing(String packageName, String title, String category, String company,
                                        String updated, String version, String whatsNew) {
        listings.put(packageName, "{\"id\":" + quote(String.valueOf(listings.size() + 1)) + ",\"appId\":" + quote(packageName)
                + ",\"appTitle\":" + quote(title) + ",\"appCategory\":" + quote(category) + ",\"appCompany\":" + quote(company)
                + ",\"Updated\":" + quote(updated) + ",\"CurrentVersion\":" + quote(version) + ",\"whatsNew\":" + quote(whatsNew) + "}");
    }

    private synchronized void serveListings(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().endsWith("/General/getappdetails")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String appList = parameters(exchange).get("appList");
        StringBuilder data = new StringBuilder();
        StringBuilder skipped = new StringBuilder();
        for (String packageName : appList == null ? new String[0] : appList.split(",")) {
            if (packageName.isEmpty()) {
                continue;
            }
            String listing = listings.get(packageName);
            StringBuilder into = listing != null ? data : skipped;
            into.append(into.length() == 0 ? "" : ",").append(listing != null ? listing : quote(packageName));
        }
        send(exchange, "{\"status\":true,\"message\":\"success\",\"data\":[" + data + "],\"appSkipped\":[" + skipped + "]}");
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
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
        reply(exchange, status, data, status ? "" : "Invalid login token");
    }

    private static void reply(HttpExchange exchange, boolean status, String data, String message) throws IOException {
        send(exchange, "{\"status\":" + status + ",\"message\":" + quote(message) + ",\"data\":" + data + "}");
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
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
