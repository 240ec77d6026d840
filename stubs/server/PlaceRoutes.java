// Stand-in for Google's Geocoding web service (maps.googleapis.com /maps/api/geocode/json), which
// the app calls through the google-maps-services client (MapAddrDialog). Google's service cannot be
// had here; the client reaches this one through the app.api.override setting. It answers in
// Google's own format from its fixed table of places below, and does not check the API key.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubs.server.Api.*;

/**
 * GET /maps/api/geocode/json?latlng=LAT,LNG gives the places of {@link #PLACES} within
 * {@link #REACH_KM} of the point, nearest first; ?address=TEXT the places whose address holds the
 * text. No match is status ZERO_RESULTS, a request with neither is INVALID_REQUEST.
 */
public final class PlaceRoutes {
    static final double REACH_KM = 5;

    /** {neighbourhood, postal code, city, country, lat, lng} */
    static final List<Object[]> PLACES = List.of(
            new Object[]{"Ebute Metta", "101212", "Lagos", "Nigeria", 6.5244, 3.3792},
            new Object[]{"Ikeja", "100271", "Lagos", "Nigeria", 6.6018, 3.3515},
            new Object[]{"Victoria Island", "106104", "Lagos", "Nigeria", 6.4281, 3.4219},
            new Object[]{"Wuse", "900281", "Abuja", "Nigeria", 9.0765, 7.4986},
            new Object[]{"Osu", "GA-063", "Accra", "Ghana", 5.5560, -0.1820});

    private PlaceRoutes() {
    }

    static void register(HttpServer http) {
        http.createContext("/maps/api/geocode/", PlaceRoutes::serve);
    }

    private static void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String latlng = null, address = null;
            String query = ex.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                if (pair.startsWith("latlng=")) latlng = value;
                if (pair.startsWith("address=")) address = value;
            }
            JsonObject reply = new JsonObject();
            JsonArray results = new JsonArray();
            if (latlng != null && latlng.split(",").length == 2) {
                double lat = Double.parseDouble(latlng.split(",")[0].trim()), lng = Double.parseDouble(latlng.split(",")[1].trim());
                // Only table places within REACH_KM match, so other points give ZERO_RESULTS;
                // Google answers from its whole map.
                PLACES.stream().filter(p -> km(lat, lng, p) <= REACH_KM)
                        .sorted(Comparator.comparingDouble(p -> km(lat, lng, p)))
                        .forEach(p -> results.add(result(p)));
            } else if (address != null) {
                String text = address.toLowerCase(Locale.ROOT);
                // The text must be a case-insensitive substring of the formatted address; Google
                // parses free-form addresses.
                PLACES.stream().filter(p -> formatted(p).toLowerCase(Locale.ROOT).contains(text)).forEach(p -> results.add(result(p)));
            } else {
                reply.addProperty("status", "INVALID_REQUEST");
                reply.addProperty("error_message", "Give latlng or address.");
            }
            if (!reply.has("status")) reply.addProperty("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
            reply.add("results", results);
            byte[] data = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, data.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static String formatted(Object[] p) {
        return p[0] + ", " + p[1] + " " + p[2] + ", " + p[3];
    }

    /** A GeocodingResult in Google's field names. */
    private static JsonObject result(Object[] p) {
        JsonArray components = new JsonArray();
        String[][] parts = {{(String) p[0], "neighborhood"}, {(String) p[1], "postal_code"}, {(String) p[2], "locality"}, {(String) p[3], "country"}};
        for (String[] part : parts) {
            JsonArray types = new JsonArray();
            types.add(part[1]);
            if (!part[1].equals("postal_code")) types.add("political");
            components.add(obj("long_name", part[0], "short_name", part[0], "types", types));
        }
        JsonArray types = new JsonArray();
        types.add("neighborhood");
        types.add("political");
        return obj("formatted_address", formatted(p), "address_components", components, "types", types,
                "place_id", "stand-in-" + ((String) p[0]).toLowerCase(Locale.ROOT).replace(' ', '-'),
                "geometry", obj("location", obj("lat", p[4], "lng", p[5]), "location_type", "APPROXIMATE"));
    }

    private static double km(double lat, double lng, Object[] p) {
        double lat2 = (Double) p[4], lng2 = (Double) p[5];
        double dLat = Math.toRadians(lat2 - lat), dLng = Math.toRadians(lng2 - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
