package com.galviza.analysis.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    /**
     * The string a request is signed over: its non-null top-level fields as JSON, sorted by name
     * and joined as "k1=v1&k2=v2" (values as text, nested values as their JSON).
     */
    public static String json2QueryString(Object bean) {
        JsonElement tree = new Gson().toJsonTree(bean);
        if (!tree.isJsonObject()) {
            return "";
        }
        JsonObject object = tree.getAsJsonObject();
        // Keys sort in String order (uppercase before lowercase), and values are not URL-encoded.
        Map<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            JsonElement v = e.getValue();
            if (v == null || v.isJsonNull()) {
                continue;
            }
            // E.g. {"b":2,"a":"x","d":[1]} gives "a=x&b=2&d=[1]"; a null bean or a non-object
            // gives "".
            sorted.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
