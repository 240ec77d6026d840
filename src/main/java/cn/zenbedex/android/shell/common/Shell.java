package cn.zenbedex.android.shell.common;

/**
 * Information about the protective shell around the SDK (reported under id 199 by FieldScanner).
 * This build has no shell, so there is nothing to report.
 */
public final class Shell {
    /**
     * Returns an empty string rather than null, so callers can report it as is.
     */
    public static String getInfo() {
        return "";
    }
}
