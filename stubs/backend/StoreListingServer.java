/*
 * Stands in for the app's own store-listing lookup (General/getappdetails): the uninstall history
 * (UninstalledAppActivity) asks it for the listings of the apps the user uninstalled, the app
 * categories (AppDetailsFetcher) for the category of each installed app. It is a small HTTP server on this machine (loopback,
 * a free port); its address goes into the setting the app reads it from ("server_url"), never a
 * fixed address.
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
 * POST .../General/getappdetails with "appList" (package names, comma-separated) answers
 * {"status": true, "message": "success", "data": [the listings it holds], "appSkipped": [the
 * packages it holds none for]}; a listing is {"id", "appId", "appTitle", "appCategory",
 * "appCompany", "Updated", "CurrentVersion", "whatsNew"}.
 */
public final class StoreListingServer implements Closeable {
    private final HttpServer server;
    private final Map<String, String> listings = new LinkedHashMap<>();

    public StoreListingServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The server's address, as the "server_url" setting takes it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Holds the store listing of the package. */
    public synchronized void addListing(String packageName, String title, String category, String company,
                                        String updated, String version, String whatsNew) {
        listings.put(packageName, "{\"id\":" + quote(String.valueOf(listings.size() + 1)) + ",\"appId\":" + quote(packageName)
                + ",\"appTitle\":" + quote(title) + ",\"appCategory\":" + quote(category) + ",\"appCompany\":" + quote(company)
                + ",\"Updated\":" + quote(updated) + ",\"CurrentVersion\":" + quote(version) + ",\"whatsNew\":" + quote(whatsNew) + "}");
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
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
        String json = "{\"status\":true,\"message\":\"success\",\"data\":[" + data + "],\"appSkipped\":[" + skipped + "]}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** The form body's parameters. */
    private static Map<String, String> parameters(HttpExchange exchange) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        for (String pair : body.toString(StandardCharsets.UTF_8).split("&")) {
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
