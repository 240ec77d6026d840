package cn.zenbedex.android.shell.common;

import android.util.Log;

import org.json.JSONObject;

/**
 * Records SDK errors: the latest one per code is kept and written to the log; nothing is thrown.
 */
public class ErrorLogger {
    private static final String TAG = "FMAgent";

    public enum ErrorCode { ERROR, ERROR_DATA, ERROR_NETWORK }

    /**
     * A concurrent map because errors can come from several threads; a newer message for a code
     * replaces the older one.
     */
    private static final java.util.Map<ErrorCode, String> LAST = new java.util.concurrent.ConcurrentHashMap<>();

    public static JSONObject toJson(Throwable e) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", e == null ? "" : e.getClass().getName());
            // A null throwable or message gives empty strings, so both keys are always present.
            json.put("message", e == null || e.getMessage() == null ? "" : e.getMessage());
        } catch (Exception ignored) {
        }
        return json;
    }

    public static void logError(ErrorCode code, JSONObject info) {
        logMessage(code, info == null ? "" : info.toString());
    }

    public static void logMessage(ErrorCode code, String message) {
        // ConcurrentHashMap rejects null values, hence the empty string; Log.w still gets the raw
        // message.
        LAST.put(code, message == null ? "" : message);
        Log.w(TAG, code + ": " + message);
    }

    /**
     * Null until a message for this code has been recorded.
     */
    public static String last(ErrorCode code) {
        return LAST.get(code);
    }
}
