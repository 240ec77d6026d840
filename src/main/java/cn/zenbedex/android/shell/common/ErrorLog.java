package cn.zenbedex.android.shell.common;

/**
 * Files an error message under a key in the SDK's notes (ValueSupplier) and the error log.
 */
public final class ErrorLog {
    public static void log(String key, String message) {
        // ValueSupplier drops null values, so null is stored as an empty string; the log line
        // still prints "null".
        ValueSupplier.put(key, message == null ? "" : message);
        ErrorLogger.logMessage(ErrorLogger.ErrorCode.ERROR, key + ": " + message);
    }
}
