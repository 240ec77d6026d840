// Stand-in for the ad platform and analytics APIs of the app's ad and analytics SDKs
// (com.galviza.adsdk / com.galviza.analysis). Their real paths are unknown; these are the plain
// paths chosen in AdApi and AnalysisApi. They answer in those SDKs' envelope
// {respCode, respMsg, data}, success "00000000", and do not verify the signature header.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubs.server.Api.*;

/**
 * Ads are configured by a test or the runner: {@code state.add(AdRoutes.ADS, "adId", "a1",
 * "adSlotId", "slot", "imageUrl", ..., "validStartTime", ..., "validEndTime", ...)} with the
 * AdEntity field names. POST /ad/getAdData returns the slot's ads whose validity has not ended,
 * less the ids the SDK asks to leave out, with expiredTime = now + {@link #CACHE_MILLIS}; each
 * request is logged in {@link #AD_REQUESTS}. The analytics posts store one item per event in
 * {@link #EVENTS} ({kind: "ad"|"app", head, body, authorization}) or {@link #INSTALLS}.
 */
public final class AdRoutes {
    public static final String ADS = "ads", AD_REQUESTS = "adRequests", EVENTS = "analysisEvents", INSTALLS = "installs";
    public static final String SUCCESS = "00000000", BAD_REQUEST_CODE = "10000001", UNAUTHORIZED = "10000002";
    /** How long the SDK may keep a slot's ads before asking again. */
    public static final long CACHE_MILLIS = 10 * 60 * 1000L;

    private final State state;

    private AdRoutes(State state) {
        this.state = state;
    }

    static void register(HttpServer http, State state) {
        AdRoutes routes = new AdRoutes(state);
        http.createContext("/ad/", routes::serve);
        http.createContext("/analysis/", routes::serve);
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            JsonObject reply;
            int status = 200;
            if (!ex.getRequestMethod().equals("POST")) {
                status = 405;
                reply = result("405", "Use POST", null);
            } else {
                JsonElement body = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonObject in = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
                String signature = ex.getRequestHeaders().getFirst("signature");
                String authorization = ex.getRequestHeaders().getFirst("Authorization");
                synchronized (state) {
                    reply = switch (path) {
                        case "/ad/getAdData" -> adData(in, signature);
                        case "/analysis/sendData" -> events("ad", in, signature, authorization);
                        case "/analysis/sendDataNew" -> events("app", in, signature, authorization);
                        case "/analysis/sendInstallInfo" -> install(in, signature, authorization);
                        default -> null;
                    };
                }
                if (reply == null) {
                    status = 404;
                    reply = result("404", "This service is not available: " + path, null);
                }
            }
            byte[] data = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, data.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(data); }
        }
    }

    private JsonObject adData(JsonObject in, String signature) {
        if (signature == null || signature.isBlank()) return result(UNAUTHORIZED, "The request is not signed.", null);
        JsonObject biz = bizObject(in);
        String slotId = s(biz, "adSlotId");
        if (slotId == null) return result(BAD_REQUEST_CODE, "adSlotId is required.", null);
        Set<String> leaveOut = new HashSet<>();
        JsonElement ids = biz.get("notShowAdIds");
        if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(e -> leaveOut.add(e.getAsString()));
        String appId = s(biz, "applicationId");
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (JsonObject ad : state.list(ADS)) {
            String adAppId = s(ad, "applicationId");
            boolean ended = ad.has("validEndTime") && l(ad, "validEndTime") < now;
            if (slotId.equals(s(ad, "adSlotId")) && !leaveOut.contains(s(ad, "adId")) && !ended
                    && (adAppId == null || adAppId.equals(appId))) {
                list.add(pub(ad));
            }
        }
        state.add(AD_REQUESTS, obj("adSlotId", slotId, "applicationId", appId, "userId", s(biz, "userId"),
                "notShowAdIds", ids, "time", now));
        return result(SUCCESS, "success", obj("expiredTime", now + CACHE_MILLIS, "list", list));
    }

    private JsonObject events(String kind, JsonObject in, String signature, String authorization) {
        JsonObject refused = refuse(signature, authorization);
        if (refused != null) return refused;
        JsonArray details = bizArray(in);
        if (details == null) return result(BAD_REQUEST_CODE, "bizInfo must be a list of events.", null);
        for (JsonElement d : details) {
            if (!d.isJsonObject()) continue;
            JsonObject detail = d.getAsJsonObject();
            state.add(EVENTS, obj("kind", kind, "head", detail.get("head"), "body", detail.get("body"),
                    "authorization", authorization));
        }
        return result(SUCCESS, "success", null);
    }

    private JsonObject install(JsonObject in, String signature, String authorization) {
        JsonObject refused = refuse(signature, authorization);
        if (refused != null) return refused;
        JsonArray details = bizArray(in);
        if (details == null || details.isEmpty()) return result(BAD_REQUEST_CODE, "bizInfo must hold the install information.", null);
        for (JsonElement d : details) {
            if (d.isJsonObject()) state.add(INSTALLS, obj("head", d.getAsJsonObject().get("head"),
                    "body", d.getAsJsonObject().get("body"), "authorization", authorization));
        }
        return result(SUCCESS, "success", null);
    }

    private static JsonObject refuse(String signature, String authorization) {
        if (signature == null || signature.isBlank()) return result(UNAUTHORIZED, "The request is not signed.", null);
        // The app's ad config leaves the application id and key empty (AdsService), so the SDK's
        // "Bearer " + key arrives as "Bearer" alone (OkHttp trims header values): the scheme is enough.
        if (authorization == null || !authorization.startsWith("Bearer")) {
            return result(UNAUTHORIZED, "A Bearer authorization is required.", null);
        }
        return null;
    }

    /** bizInfo travels as a JSON string inside the request. */
    private static JsonObject bizObject(JsonObject in) {
        JsonElement e = parse(s(in, "bizInfo"));
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray bizArray(JsonObject in) {
        JsonElement e = parse(s(in, "bizInfo"));
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    private static JsonObject result(String code, String msg, JsonObject data) {
        return obj("respCode", code, "respMsg", msg, "data", data);
    }

    /** The events stored so far of one kind ("ad" or "app"), oldest first. */
    public static List<JsonObject> events(State state, String kind) {
        synchronized (state) {
            return state.list(EVENTS).stream().filter(e -> kind.equals(s(e, "kind"))).map(JsonObject::deepCopy).toList();
        }
    }
}
