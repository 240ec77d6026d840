package cn.zenbedex.android.logging.report;

/**
 * Receives the provider whose state changed, so one listener can serve several providers.
 */
public interface StateListener {
    void onStateChanged(SystemStateProvider systemStateProvider);
}
