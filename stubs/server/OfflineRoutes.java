// Stand-in for the offline web package hosts (offweb-*.app.example: `<bizName>/config.json`) and
// the preload list on the static CDN (`lego/<env>/configure_center/web-offline-config/config.json`),
// which cannot be had. The app's offline requests reach them through the app.api.override setting.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubs.server.Api.*;

/**
 * Packages are put by a test or the runner: {@code state.add(OfflineRoutes.PACKAGES, "bizName",
 * "crm", "versionCode", "2", "preload", true, "files", {path: text, ...})}. The newest item of a
 * bizName (added last) is the one served: GET /{bizName}/config.json answers {bizName,
 * versionCode, url, md5} with url pointing at GET /offline-zip/{bizName}/{versionCode}.zip, a zip
 * of the item's files built on request (md5 is its MD5). The preload list names every package
 * with preload=true, and the hosts of {@link #WHITE_LIST} items {host}.
 */
public final class OfflineRoutes extends Filter {
    public static final String PACKAGES = "offlinePackages", WHITE_LIST = "offlineWhiteList";

    private static final Pattern CONFIG = Pattern.compile("^/([A-Za-z0-9._-]+)/config\\.json$");
    private static final Pattern ZIP = Pattern.compile("^/offline-zip/([A-Za-z0-9._-]+)/([A-Za-z0-9._-]+)\\.zip$");
    private static final Pattern PRELOAD = Pattern.compile("^/lego/[a-z]+/configure_center/web-offline-config/config\\.json$");

    private final State state;

    private OfflineRoutes(State state) {
        this.state = state;
    }

    /** Answers the offline paths before the API routes of the root context see them. */
    static void register(HttpContext root, State state) {
        root.getFilters().add(new OfflineRoutes(state));
    }

    @Override
    public String description() {
        return "offline web packages";
    }

    @Override
    public void doFilter(HttpExchange ex, Chain chain) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!ex.getRequestMethod().equals("GET")) { chain.doFilter(ex); return; }
        Matcher m;
        if (PRELOAD.matcher(path).matches()) {
            json(ex, preloadList());
        } else if ((m = CONFIG.matcher(path)).matches() && newest(m.group(1)) != null) {
            JsonObject item = newest(m.group(1));
            String version = s(item, "versionCode");
            String host = ex.getRequestHeaders().getFirst("Host");
            json(ex, obj("bizName", m.group(1), "versionCode", version,
                    "url", "http://" + host + "/offline-zip/" + m.group(1) + "/" + version + ".zip",
                    "md5", md5(zip(item))));
        } else if ((m = ZIP.matcher(path)).matches()) {
            JsonObject item = version(m.group(1), m.group(2));
            if (item == null) { send(ex, 404, "text/plain", "No such package".getBytes(StandardCharsets.UTF_8)); return; }
            send(ex, 200, "application/zip", zip(item));
        } else {
            chain.doFilter(ex);
        }
    }

    private JsonObject preloadList() {
        JsonArray names = new JsonArray();
        JsonArray hosts = new JsonArray();
        synchronized (state) {
            for (JsonObject o : state.list(PACKAGES)) {
                String name = s(o, "bizName");
                if (b(o, "preload") && name != null && !names.contains(new com.google.gson.JsonPrimitive(name))) names.add(name);
            }
            for (JsonObject o : state.list(WHITE_LIST)) if (s(o, "host") != null) hosts.add(s(o, "host"));
        }
        return obj("preloadList", names, "whiteList", hosts);
    }

    private JsonObject newest(String bizName) {
        synchronized (state) {
            List<JsonObject> all = filter(state.list(PACKAGES), o -> bizName.equals(s(o, "bizName")));
            return all.isEmpty() ? null : all.get(all.size() - 1);
        }
    }

    private JsonObject version(String bizName, String versionCode) {
        synchronized (state) {
            for (JsonObject o : state.list(PACKAGES)) {
                if (bizName.equals(s(o, "bizName")) && versionCode.equals(s(o, "versionCode"))) return o;
            }
            return null;
        }
    }

    /** The item's files as a zip, entries in name order with a fixed time, so the bytes (and MD5) are stable. */
    private static byte[] zip(JsonObject item) throws IOException {
        Map<String, String> files = new TreeMap<>();
        JsonElement f = item.get("files");
        if (f != null && f.isJsonObject()) {
            f.getAsJsonObject().entrySet().forEach(e -> files.put(e.getKey(),
                    e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, String> e : files.entrySet()) {
                ZipEntry entry = new ZipEntry(e.getKey());
                entry.setTime(0L);
                zip.putNextEntry(entry);
                zip.write(e.getValue().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void json(HttpExchange ex, JsonObject body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        try (ex) {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, data.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(data); }
        }
    }
}
