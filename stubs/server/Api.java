package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The generic parts of the stand-in server: the router (method + path pattern to a handler), the
 * parsed request, the error type, and helpers for JSON, the response envelope and paging.
 */
final class Api {
    private Api() {}

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Response codes the app reads, and the ones this server uses for its own errors. */
    static final String LOGIN_EXPIRED = "1010030007";
    static final String NO_ACCESS = "1140031003";
    static final String AGG_EMAIL_OTP = "-99999";
    static final String BAD_REQUEST = "1010000400";
    static final String NOT_FOUND = "1010000404";
    static final String CONFLICT = "1010000409";
    static final String DENIED = "1010000403";

    /** A refused request: becomes {success:false, responseCode, message}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        ApiError(String code, String message) { super(message); this.code = code; }
    }

    interface Handler { Object handle(Req r); }

    /** A page of a list: the handler returns it and the envelope gets the paging fields. */
    record Page(List<JsonObject> items, int pageIndex, int pageSize, int total) {
        boolean hasNext() { return (long) pageIndex * pageSize < total; }
    }

    /** Method + path pattern ("/crm/onboarding/{type}/processList") to handler. */
    static final class Router {
        private record Route(String method, String[] parts, Handler handler) {}
        private final List<Route> routes = new ArrayList<>();

        Router get(String path, Handler h) { return add("GET", path, h); }
        Router post(String path, Handler h) { return add("POST", path, h); }

        Router add(String method, String path, Handler h) {
            routes.add(new Route(method, path.substring(1).split("/"), h));
            return this;
        }

        /** Finds the handler and fills the path variables; null when nothing matches. */
        Handler find(String method, String path, Map<String, String> vars) {
            String[] parts = path.replaceAll("^/+|/+$", "").split("/");
            for (Route route : routes) {
                if (!route.method.equals(method) || route.parts.length != parts.length) continue;
                Map<String, String> found = new LinkedHashMap<>();
                boolean match = true;
                for (int i = 0; i < parts.length && match; i++) {
                    String p = route.parts[i];
                    if (p.startsWith("{") && p.endsWith("}")) found.put(p.substring(1, p.length() - 1), parts[i]);
                    else match = p.equals(parts[i]);
                }
                if (match) { vars.putAll(found); return route.handler; }
            }
            return null;
        }
    }

    /** One API request: query parameters, the `param` JSON and the body merged into {@link #in}. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> headers;
        final Map<String, String> vars;
        final JsonObject in;
        final State state;

        Req(String method, String path, Map<String, String> headers, Map<String, String> vars, JsonObject in, State state) {
            this.method = method; this.path = path; this.headers = headers; this.vars = vars; this.in = in; this.state = state;
        }

        String header(String name) { return headers.get(name.toLowerCase()); }

        /** The signed-in staff member named by the `token` header, or the login-expired error. */
        JsonObject user() {
            JsonObject staff = state.staffByToken(header("token"));
            if (staff == null) throw new ApiError(LOGIN_EXPIRED, "Your login has expired. Please log in again.");
            return staff;
        }

        /** First non-empty value among the given field names, as text; null if none. */
        String str(String... names) {
            for (String n : names) {
                JsonElement e = in.get(n);
                if (e != null && !e.isJsonNull()) {
                    String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                    if (!s.isEmpty()) return s;
                }
            }
            return null;
        }

        String need(String name, String label) {
            String s = str(name);
            if (s == null) throw new ApiError(BAD_REQUEST, label + " is required.");
            return s;
        }

        Long lng(String... names) {
            String s = str(names);
            if (s == null) return null;
            try { return (long) Double.parseDouble(s); } catch (NumberFormatException e) { return null; }
        }

        Integer integer(String... names) { Long l = lng(names); return l == null ? null : l.intValue(); }

        Double dbl(String name) {
            String s = str(name);
            try { return s == null ? null : Double.parseDouble(s); } catch (NumberFormatException e) { return null; }
        }

        Boolean bool(String name) { String s = str(name); return s == null ? null : Boolean.parseBoolean(s); }

        JsonArray array(String name) {
            JsonElement e = in.get(name);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        /** Pages a list with pageIndex (or pageNum) and pageSize from the request; 1-based. */
        Page page(List<JsonObject> all) {
            Integer index = integer("pageIndex", "pageNum", "pages", "page");
            Integer size = integer("pageSize");
            int i = index == null || index < 1 ? 1 : index;
            int s = size == null || size < 1 ? 20 : size;
            int from = Math.min(all.size(), (i - 1) * s);
            int to = Math.min(all.size(), from + s);
            return new Page(new ArrayList<>(all.subList(from, to)), i, s, all.size());
        }

        /** Pages only when the request carries paging fields; otherwise the whole list. */
        Object maybePage(List<JsonObject> all) {
            return str("pageIndex", "pageNum", "pages", "page") == null ? all : page(all);
        }
    }

    // ---- JSON helpers ----

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object value) {
        if (value == null) o.remove(key);
        else o.add(key, value instanceof JsonElement e ? e : GSON.toJsonTree(value));
    }

    static JsonElement parse(String text) {
        if (text == null || text.isBlank()) return null;
        try { return JsonParser.parseString(text); } catch (RuntimeException e) { return new JsonPrimitive(text); }
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String key) {
        String v = s(o, key);
        try { return v == null ? 0 : (long) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static boolean b(JsonObject o, String key) { return Boolean.parseBoolean(s(o, key)); }

    /** A copy without the server's own fields (names starting with "_"). */
    static JsonObject pub(JsonObject o) {
        JsonObject copy = new JsonObject();
        o.entrySet().forEach(e -> { if (!e.getKey().startsWith("_")) copy.add(e.getKey(), pub(e.getValue())); });
        return copy;
    }

    private static JsonElement pub(JsonElement e) {
        if (e.isJsonObject()) return pub(e.getAsJsonObject());
        if (!e.isJsonArray()) return e.deepCopy();
        JsonArray a = new JsonArray();
        e.getAsJsonArray().forEach(x -> a.add(pub(x)));
        return a;
    }

    static List<JsonObject> pubAll(List<JsonObject> list) {
        return list.stream().map(Api::pub).toList();
    }

    static <T> List<T> filter(List<T> list, Predicate<T> keep) {
        return list.stream().filter(keep).toList();
    }

    /** Newest first by a millisecond field. */
    static List<JsonObject> newest(List<JsonObject> list, String timeField) {
        return list.stream().sorted(Comparator.comparingLong((JsonObject o) -> l(o, timeField)).reversed()).toList();
    }

    /** Case-insensitive "contains" over several fields; true for an empty keyword. */
    static boolean matches(JsonObject o, String keyword, String... fields) {
        if (keyword == null || keyword.isBlank()) return true;
        String k = keyword.toLowerCase();
        for (String f : fields) { String v = s(o, f); if (v != null && v.toLowerCase().contains(k)) return true; }
        return false;
    }

    static ApiError notFound(String what) { return new ApiError(NOT_FOUND, what + " was not found."); }

    /** The envelope {success, responseCode, message, entry, pageIndex, pageSize, hasNext, totalRecordSize}. */
    static JsonObject envelope(Object entry, String requestId) {
        JsonObject o = obj("success", true, "responseCode", "00000000", "message", "success",
                "requestId", requestId, "timestamp", System.currentTimeMillis());
        if (entry instanceof Page p) {
            JsonArray items = new JsonArray();
            p.items().forEach(i -> items.add(pub(i)));
            put(o, "entry", items);
            put(o, "pageIndex", p.pageIndex());
            put(o, "pageSize", p.pageSize());
            put(o, "hasNext", p.hasNext());
            put(o, "totalRecordSize", p.total());
        } else if (entry instanceof List<?> list) {
            JsonArray items = new JsonArray();
            list.forEach(i -> items.add(i instanceof JsonObject j ? pub(j) : GSON.toJsonTree(i)));
            put(o, "entry", items);
            put(o, "pageIndex", 1);
            put(o, "pageSize", list.size());
            put(o, "hasNext", false);
            put(o, "totalRecordSize", list.size());
        } else {
            if (entry != null) put(o, "entry", entry instanceof JsonObject j ? pub(j) : entry);
        }
        return o;
    }

    static JsonObject error(String code, String message, String requestId) {
        return obj("success", false, "responseCode", code, "message", message,
                "requestId", requestId, "timestamp", System.currentTimeMillis());
    }

    static JsonObject result(boolean value) { return obj("result", value); }
}
