// Stand-in for the app's API server (the hosts /user/staff/**, /crm/**,
// /api/crm/**, /merchant-message/**, /merchant-rss/**, /nile-m-bff/**), for the tests and the local
// runner. The real server cannot be had; this one listens on 127.0.0.1 only, keeps its state in
// memory (see State), answers in the app's envelope and does not verify the `sign` header.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static stubs.server.Api.*;

/**
 * Start with {@code StandInServer server = StandInServer.start();}, point the app's HTTP clients at
 * {@link #baseUrl()}, fill read-only data through {@link #state()}, and {@link #stop()} it at the end.
 */
public final class StandInServer {
    /** Files uploaded with the signature from /merchant-rss/public/signature/getSignature live here. */
    static final String UPLOAD_PATH = "/upload/";

    private final HttpServer http;
    private final State state = new State();
    private final Router router = new Router();
    private volatile Map<String, String> lastHeaders = Map.of();

    private StandInServer(HttpServer http) {
        this.http = http;
        AccountRoutes.register(router, this);
        SalesRoutes.register(router);
        PosRoutes.register(router);
        AdRoutes.register(http, state);
        PlaceRoutes.register(http);
        OfflineRoutes.register(http.createContext("/", this::serve), state);
    }

    /** Starts on a free port of 127.0.0.1. */
    public static StandInServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            StandInServer server = new StandInServer(http);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stand-in server", e);
        }
    }

    /** {@code http://127.0.0.1:PORT/} */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public State state() { return state; }

    /** The headers (names in lower case) of the last API request this server answered. */
    public Map<String, String> lastHeaders() { return lastHeaders; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        StandInServer server = start();
        System.out.println("Stand-in API server at " + server.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith(UPLOAD_PATH)) { upload(ex, method, path.substring(UPLOAD_PATH.length()), body); return; }

            String requestId = state.nextId("req-");
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? null : v.get(0)));
            lastHeaders = java.util.Collections.unmodifiableMap(new HashMap<>(headers));
            Map<String, String> vars = new LinkedHashMap<>();
            Handler handler = router.find(method, path, vars);
            JsonObject reply;
            int status = 200;
            if (handler == null) {
                status = 404;
                reply = error("404", "This service is not available: " + method + " " + path, requestId);
            } else {
                try {
                    JsonObject in = input(ex.getRequestURI().getRawQuery(), headers.get("param"), body);
                    Object entry;
                    synchronized (state) {
                        entry = handler.handle(new Req(method, path, headers, vars, in, state));
                    }
                    reply = envelope(entry, requestId);
                } catch (ApiError e) {
                    reply = error(e.code, e.getMessage(), requestId);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = error("500", "Something went wrong on the server. Please try again.", requestId);
                }
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Merges the query parameters, the `param` JSON (query or header, as the sign interceptor sends
     * it) and the JSON body into one object.
     */
    private static JsonObject input(String rawQuery, String paramHeader, byte[] body) {
        JsonObject in = new JsonObject();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                if (k.equals("param")) mergeJson(in, v);
                else in.addProperty(k, v);
            }
        }
        String text = new String(body, StandardCharsets.UTF_8);
        if (text.isBlank() && paramHeader != null) text = paramHeader;
        mergeJson(in, text);
        return in;
    }

    private static void mergeJson(JsonObject into, String text) {
        JsonElement e = parse(text);
        if (e != null && e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> into.add(x.getKey(), x.getValue()));
    }

    // ---- uploads: an OSS-style form POST or a PUT to the signed key, then GET serves the file ----

    private void upload(HttpExchange ex, String method, String key, byte[] body) throws IOException {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (method.equals("GET")) {
            byte[] data = state.upload(key);
            if (data == null) { send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8)); return; }
            String type = URLConnection.guessContentTypeFromName(key);
            send(ex, 200, type == null ? "application/octet-stream" : type, data);
            return;
        }
        byte[] data = body;
        String signature = ex.getRequestHeaders().getFirst("signature");
        if (method.equals("POST") && contentType != null && contentType.startsWith("multipart/form-data")) {
            Map<String, byte[]> form = multipart(body, contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            key = text(form.get("key"), key);
            signature = text(form.get("signature"), signature);
            data = form.get("file");
        }
        String issued = state.uploadSignature(key);
        if (issued == null || data == null || (signature != null && !signature.equals(issued))) {
            send(ex, 403, "text/plain", "Upload refused: unknown key or signature".getBytes(StandardCharsets.UTF_8));
            return;
        }
        state.storeUpload(key, data);
        send(ex, 204, null, null);
    }

    private static String text(byte[] value, String fallback) {
        return value == null ? fallback : new String(value, StandardCharsets.UTF_8).trim();
    }

    /** Splits a multipart/form-data body into field name -> bytes. */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> fields = new HashMap<>();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String head = new String(body, start, headerEnd - start, StandardCharsets.ISO_8859_1);
                String name = head.replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1");
                int end = next - 2; // the CRLF before the boundary
                fields.put(name, Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end)));
            }
            pos = next;
        }
        return fields;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = from; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data == null ? -1 : data.length);
        if (data != null) try (OutputStream out = ex.getResponseBody()) { out.write(data); }
    }

    /** The UploadConfig for a new object key on this server (used by getSignature). */
    JsonObject uploadConfig(String typeCode, String resourceName) {
        String name = resourceName == null ? "file" : resourceName.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = (typeCode == null ? "misc" : typeCode.replaceAll("[^A-Za-z0-9._-]", "_")) + "/" + state.randomHex(8) + "_" + name;
        String signature = state.randomHex(16);
        String policy = java.util.Base64.getEncoder().encodeToString(
                GSON.toJson(obj("key", key, "expire", System.currentTimeMillis() / 1000 + 3600)).getBytes(StandardCharsets.UTF_8));
        state.allowUpload(key, signature);
        String host = baseUrl() + UPLOAD_PATH.substring(1);
        return obj("accessId", "stand-in", "key", key, "host", host, "policy", policy,
                "expire", String.valueOf(System.currentTimeMillis() / 1000 + 3600), "signature", signature,
                "resourceId", state.nextId("F"), "publicRelativeUrl", UPLOAD_PATH + key, "url", host + key);
    }

}
