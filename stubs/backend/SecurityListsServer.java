/*
 * Stands in for the app's own security-list servers, which sit at placeholder hosts in the code:
 * the signed stalkerware threat list (ThreatListWorker), the malware list (MaliciousAppsWorker)
 * and the e-mail breach check (LeakCheckViewModel). It is a small HTTP server on this machine
 * (loopback, a free port); its addresses go into the settings the app reads them from
 * (THREAT_LIST_URL, MALWARE_LIST_URL, LEAK_CHECK_URL), never a fixed address.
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
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves what the app parses:
 * <ul>
 * <li>GET /threat-list.json: the threat list as given; GET /threat-list.json.sig: its
 * SHA256withECDSA signature, Base64, made with the private key given with the list (the app
 * checks it against the public key under THREAT_LIST_PUBLIC_KEY);</li>
 * <li>GET or POST /malware: {"status": true, "apps": [{"id", "app_name", "status": "1"}]} for the
 * packages given;</li>
 * <li>GET or POST /leaks with an "email" parameter: {"status": true, "message": "", "data":
 * [breaches of that address]}, each breach {"Name", "Title", "Domain", "BreachDate",
 * "DataClasses"}; an address without breaches gets an empty list.</li>
 * </ul>
 */
public final class SecurityListsServer implements Closeable {
    private final HttpServer server;
    private volatile byte[] threatList = new byte[0];
    private volatile byte[] threatListSignature = new byte[0];
    private final List<String> malwarePackages = new ArrayList<>();
    private final Map<String, List<String>> breachesByEmail = new LinkedHashMap<>();

    public SecurityListsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/threat-list.json", this::serveThreatList);
        server.createContext("/malware", this::serveMalwareList);
        server.createContext("/leaks", this::serveLeaks);
        server.start();
    }

    /** The address of one of the paths above on this server, as the app's settings take it. */
    public String urlOf(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The threat list to serve, signed with the key (EC, SHA256withECDSA). */
    public void setThreatList(byte[] json, PrivateKey signingKey) throws Exception {
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(signingKey);
        signer.update(json);
        this.threatListSignature = Base64.getEncoder().encodeToString(signer.sign()).getBytes(StandardCharsets.US_ASCII);
        this.threatList = json.clone();
    }

    /** Adds a package name to the malware list. */
    public synchronized void addMalware(String packageName) {
        malwarePackages.add(packageName);
    }

    /** Adds a breach of the address (the breach's JSON fields as listed above). */
    public synchronized void addBreach(String email, String name, String domain, String breachDate, List<String> dataClasses) {
        StringBuilder classes = new StringBuilder("[");
        for (int i = 0; i < dataClasses.size(); i++) {
            classes.append(i == 0 ? "" : ",").append(quote(dataClasses.get(i)));
        }
        String breach = "{\"Name\":" + quote(name) + ",\"Title\":" + quote(name) + ",\"Domain\":" + quote(domain)
                + ",\"BreachDate\":" + quote(breachDate) + ",\"DataClasses\":" + classes.append("]") + "}";
        breachesByEmail.computeIfAbsent(email.trim().toLowerCase(java.util.Locale.ROOT), key -> new ArrayList<>()).add(breach);
    }

    private void serveThreatList(HttpExchange exchange) throws IOException {
        boolean signature = exchange.getRequestURI().getPath().endsWith(".sig");
        send(exchange, signature ? threatListSignature : threatList, signature ? "text/plain" : "application/json");
    }

    private synchronized void serveMalwareList(HttpExchange exchange) throws IOException {
        StringBuilder json = new StringBuilder("{\"status\":true,\"apps\":[");
        for (int i = 0; i < malwarePackages.size(); i++) {
            json.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i + 1).append("\",\"app_name\":")
                    .append(quote(malwarePackages.get(i))).append(",\"status\":\"1\"}");
        }
        send(exchange, json.append("]}").toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private synchronized void serveLeaks(HttpExchange exchange) throws IOException {
        String email = parameters(exchange).get("email");
        List<String> breaches = email == null ? null : breachesByEmail.get(email.trim().toLowerCase(java.util.Locale.ROOT));
        String data = "[" + (breaches == null ? "" : String.join(",", breaches)) + "]";
        String json = "{\"status\":true,\"message\":\"\",\"data\":" + data + "}";
        send(exchange, json.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    /** The query's and, for a POST, the form body's parameters. */
    private static Map<String, String> parameters(HttpExchange exchange) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        parse(query, values);
        if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            parse(body.toString(StandardCharsets.UTF_8), values);
        }
        return values;
    }

    private static void parse(String encoded, Map<String, String> values) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange exchange, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
