/*
 * Logging contract with info, debug and error levels plus throwable reporting, each keyed by a
 * tag.
 */
package log;

public interface Logger2 {
    void logInfo(String tag, String info);
    void logDebug(String tag, String info);
    void logError(String tag, String info);

    void logException(String tag, Throwable throwable);
}
