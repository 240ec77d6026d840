package cn.zenbedex.android.device.state;

/** Told when a state reader has its state. */
public interface StateListener {
    /**
     * Receives the reader itself, whose state is then read from it.
     */
    void onStateReady(SystemStateProvider provider);
}
