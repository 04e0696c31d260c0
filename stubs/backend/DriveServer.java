/*
 * Stands in for Google Drive's REST API (v3), which the app's Drive client
 * (com.google.api.services.drive.Drive) calls for the vault sync, the password and APK backups and the
 * contact files. It is a small HTTP server on this machine (loopback, a free port) keeping the files
 * and their metadata in memory; its address goes into the setting the app reads the Drive root URL
 * from ("drive_url"), never a fixed address.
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
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Answers the calls the app's Drive code makes:
 * <ul>
 * <li>GET /drive/v3/files?q=...&orderBy=...: files.list, filtered by the query (name, mimeType,
 * trashed, starred with = or !=, 'ID' in parents, and/or/not and parentheses);</li>
 * <li>POST /drive/v3/files (JSON metadata): files.create of a file without content (folders);</li>
 * <li>POST /upload/drive/v3/files?uploadType=multipart|resumable (then PUT to the session address):
 * files.create with content;</li>
 * <li>GET /drive/v3/files/ID: files.get, the metadata, or the content with alt=media;</li>
 * <li>DELETE /drive/v3/files/ID: files.delete.</li>
 * </ul>
 * An unknown file id gets 404 as Drive answers it. Every call needs an "Authorization: Bearer"
 * header (401 without it).
 */
public final class DriveServer implements Closeable {
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|\\[([^\\]]*)\\]|true|false)");

    private final HttpServer server;
    private final Map<String, Map<String, Object>> files = new LinkedHashMap<>();
    private final Map<String, byte[]> contents = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();

    public DriveServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/drive/v3/files", this::serveFiles);
        server.createContext("/upload/drive/v3/files", this::serveUpload);
        server.start();
    }

    /** The root URL, as the "drive_url" setting takes it (ending in a slash, like Google's). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Stores a file in the folder (null: at the root), as a user's upload from elsewhere; its id. */
    public synchronized String addFile(String name, String mimeType, String parentId, byte[] content) {
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("name", name);
        metadata.put("mimeType", mimeType);
        if (parentId != null) {
            metadata.put("parents", new ArrayList<>(List.of(parentId)));
        }
        return store(metadata, content);
    }

    /** The metadata of every file whose name is the given one (id, name, mimeType, parents, ...). */
    public synchronized List<Map<String, Object>> filesNamed(String name) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> file : files.values()) {
            if (name.equals(file.get("name"))) {
                found.add(new LinkedHashMap<>(file));
            }
        }
        return found;
    }

    /** The content stored under the id, or null. */
    public synchronized byte[] contentOf(String id) {
        return contents.get(id);
    }

    private String store(Map<String, Object> metadata, byte[] content) {
        String id = UUID.randomUUID().toString().replace("-", "");
        metadata.put("kind", "drive#file");
        metadata.put("id", id);
        metadata.putIfAbsent("mimeType", "application/octet-stream");
        metadata.putIfAbsent("trashed", false);
        metadata.put("createdTime", Instant.now().toString());
        if (content != null) {
            metadata.put("size", String.valueOf(content.length));
            contents.put(id, content);
        }
        files.put(id, metadata);
        return id;
    }

    private synchronized void serveFiles(HttpExchange exchange) throws IOException {
        if (!authorized(exchange)) {
            return;
        }
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange);
        String method = exchange.getRequestMethod();
        String id = path.length() > "/drive/v3/files/".length() ? path.substring("/drive/v3/files/".length()) : null;
        if (id == null && "GET".equals(method)) {
            List<Map<String, Object>> matched = new ArrayList<>();
            for (Map<String, Object> file : files.values()) {
                if (query.get("q") == null || new Query(query.get("q")).matches(file)) {
                    matched.add(file);
                }
            }
            if ("createdTime desc".equals(query.get("orderBy"))) {
                matched.sort((a, b) -> ((String) b.get("createdTime")).compareTo((String) a.get("createdTime")));
            }
            StringBuilder json = new StringBuilder("{\"kind\":\"drive#fileList\",\"files\":[");
            for (int i = 0; i < matched.size(); i++) {
                json.append(i == 0 ? "" : ",").append(toJson(matched.get(i)));
            }
            reply(exchange, 200, json.append("]}").toString());
        } else if (id == null && "POST".equals(method)) {
            String created = store(parseJson(new String(body(exchange), StandardCharsets.UTF_8)), null);
            reply(exchange, 200, toJson(files.get(created)));
        } else if (id != null && !files.containsKey(id)) {
            reply(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"File not found: " + id + ".\"}}");
        } else if ("GET".equals(method) && "media".equals(query.get("alt"))) {
            byte[] content = contents.getOrDefault(id, new byte[0]);
            exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        } else if ("GET".equals(method)) {
            reply(exchange, 200, toJson(files.get(id)));
        } else if ("DELETE".equals(method)) {
            files.remove(id);
            contents.remove(id);
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        } else {
            reply(exchange, 405, "{\"error\":{\"code\":405,\"message\":\"Method not allowed\"}}");
        }
    }

    private synchronized void serveUpload(HttpExchange exchange) throws IOException {
        if (!authorized(exchange)) {
            return;
        }
        Map<String, String> query = query(exchange);
        String uploadType = query.get("uploadType");
        if ("PUT".equals(exchange.getRequestMethod()) && sessions.containsKey(query.get("upload_id"))) {
            // The resumable session's content, sent whole (the app's files fit one chunk).
            String created = store(sessions.remove(query.get("upload_id")), body(exchange));
            reply(exchange, 200, toJson(files.get(created)));
        } else if ("resumable".equals(uploadType)) {
            String session = UUID.randomUUID().toString();
            byte[] metadata = body(exchange);
            Map<String, Object> fields = metadata.length == 0 ? new LinkedHashMap<>() : parseJson(new String(metadata, StandardCharsets.UTF_8));
            // Without a mimeType of its own, the file takes its content's type, as Drive does.
            String contentType = exchange.getRequestHeaders().getFirst("X-Upload-Content-Type");
            if (contentType != null) {
                fields.putIfAbsent("mimeType", contentType);
            }
            sessions.put(session, fields);
            exchange.getResponseHeaders().add("Location", url() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + session);
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        } else if ("multipart".equals(uploadType) || "media".equals(uploadType)) {
            byte[] body = body(exchange);
            Map<String, Object> metadata = new LinkedHashMap<>();
            byte[] content = body;
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if ("multipart".equals(uploadType) && contentType != null && contentType.contains("boundary=")) {
                String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
                List<byte[]> parts = parts(body, boundary.getBytes(StandardCharsets.ISO_8859_1));
                metadata = parseJson(new String(parts.get(0), StandardCharsets.UTF_8));
                content = parts.size() > 1 ? parts.get(1) : new byte[0];
            }
            if ("media".equals(uploadType) && contentType != null) {
                metadata.put("mimeType", contentType);
            }
            String created = store(metadata, content);
            reply(exchange, 200, toJson(files.get(created)));
        } else {
            reply(exchange, 400, "{\"error\":{\"code\":400,\"message\":\"Unknown upload\"}}");
        }
    }

    /** The bodies of the multipart parts (each after its blank line, without the trailing CRLF). */
    private static List<byte[]> parts(byte[] body, byte[] boundary) {
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int next = indexOf(body, boundary, start + boundary.length);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd >= 0 && headersEnd < next) {
                parts.add(Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2)));
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static boolean authorized(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ") && authorization.length() > 7) {
            return true;
        }
        reply(exchange, 401, "{\"error\":{\"code\":401,\"message\":\"Request is missing required authentication credential.\"}}");
        return false;
    }

    /** The flat JSON object's string, boolean and string-array members (the metadata the app sends). */
    private static Map<String, Object> parseJson(String json) {
        Map<String, Object> values = new LinkedHashMap<>();
        Matcher matcher = FIELD.matcher(json);
        while (matcher.find()) {
            if (matcher.group(3) != null) {
                values.put(matcher.group(1), unescape(matcher.group(3)));
            } else if (matcher.group(4) != null) {
                List<String> items = new ArrayList<>();
                Matcher item = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(matcher.group(4));
                while (item.find()) {
                    items.add(unescape(item.group(1)));
                }
                values.put(matcher.group(1), items);
            } else {
                values.put(matcher.group(1), Boolean.parseBoolean(matcher.group(2)));
            }
        }
        return values;
    }

    private static String unescape(String value) {
        return value.replace("\\\"", "\"").replace("\\/", "/").replace("\\\\", "\\");
    }

    private static String toJson(Map<String, Object> file) {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : file.entrySet()) {
            json.append(json.length() == 1 ? "" : ",").append(quote(entry.getKey())).append(':');
            Object value = entry.getValue();
            if (value instanceof List) {
                json.append('[');
                List<?> items = (List<?>) value;
                for (int i = 0; i < items.size(); i++) {
                    json.append(i == 0 ? "" : ",").append(quote(String.valueOf(items.get(i))));
                }
                json.append(']');
            } else if (value instanceof Boolean) {
                json.append(value);
            } else {
                json.append(quote(String.valueOf(value)));
            }
        }
        return json.append('}').toString();
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static byte[] body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The Drive client gzips the bodies it sends (metadata and direct uploads).
        boolean gzip = "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"));
        try (InputStream in = gzip ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()) {
            in.transferTo(body);
        }
        return body.toByteArray();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** A Drive search query ("q"), parsed once and matched against each file's metadata. */
    private static final class Query {
        private final List<String> tokens = new ArrayList<>();
        private int position;
        private String text;
        private Map<String, Object> file;

        Query(String text) {
            this.text = text;
            int i = 0;
            while (i < text.length()) {
                char c = text.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == '\'') {
                    // A quoted literal, kept with a leading quote to tell it from a word.
                    StringBuilder literal = new StringBuilder("'");
                    i++;
                    while (i < text.length() && text.charAt(i) != '\'') {
                        if (text.charAt(i) == '\\' && i + 1 < text.length()) {
                            i++;
                        }
                        literal.append(text.charAt(i++));
                    }
                    i++;
                    tokens.add(literal.toString());
                } else if (c == '(' || c == ')' || c == '=') {
                    tokens.add(String.valueOf(c));
                    i++;
                } else if (c == '!' && i + 1 < text.length() && text.charAt(i + 1) == '=') {
                    tokens.add("!=");
                    i += 2;
                } else {
                    int start = i;
                    while (i < text.length() && !Character.isWhitespace(text.charAt(i)) && "()=!'".indexOf(text.charAt(i)) < 0) {
                        i++;
                    }
                    tokens.add(text.substring(start, i));
                }
            }
        }

        boolean matches(Map<String, Object> file) {
            this.file = file;
            position = 0;
            boolean result = or();
            if (position != tokens.size()) {
                throw new IllegalArgumentException("Invalid query: " + text);
            }
            return result;
        }

        private boolean or() {
            boolean result = and();
            while (position < tokens.size() && "or".equalsIgnoreCase(tokens.get(position))) {
                position++;
                result |= and();
            }
            return result;
        }

        private boolean and() {
            boolean result = term();
            while (position < tokens.size() && "and".equalsIgnoreCase(tokens.get(position))) {
                position++;
                result &= term();
            }
            return result;
        }

        private boolean term() {
            String token = tokens.get(position++);
            if ("(".equals(token)) {
                boolean result = or();
                position++;
                return result;
            }
            if ("not".equalsIgnoreCase(token)) {
                return !term();
            }
            String operator = tokens.get(position++);
            if ("in".equals(operator)) {
                String field = tokens.get(position++);
                Object values = file.get(field);
                return values instanceof List && ((List<?>) values).contains(token.substring(1));
            }
            String literal = tokens.get(position++);
            Object value = file.get(token);
            String expected = literal.startsWith("'") ? literal.substring(1) : literal;
            boolean equal = String.valueOf(value).equals(expected);
            if ("=".equals(operator)) {
                return equal;
            }
            if ("!=".equals(operator)) {
                return !equal;
            }
            if ("contains".equals(operator)) {
                return value != null && String.valueOf(value).contains(expected);
            }
            throw new IllegalArgumentException("Invalid query: " + text);
        }
    }
}
