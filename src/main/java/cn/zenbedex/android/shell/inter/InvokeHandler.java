package cn.zenbedex.android.shell.inter;

/**
 * One deferred system call. SettingsIds hands a handler to the native side, which runs invoke()
 * and returns its result.
 */
public interface InvokeHandler {
    /**
     * Runs when the native side calls it, not when the handler is made.
     */
    Object invoke();
}
