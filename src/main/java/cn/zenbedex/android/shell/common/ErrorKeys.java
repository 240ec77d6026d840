package cn.zenbedex.android.shell.common;

/**
 * Keys under which ErrorLog files SDK errors.
 */
public final class ErrorKeys {
    /**
     * Passed to ErrorLog.log, this is both the ValueSupplier key and the log line's prefix.
     */
    public static final String KEY_ERROR = "error";
}
