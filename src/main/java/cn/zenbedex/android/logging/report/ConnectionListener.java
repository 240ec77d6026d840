package cn.zenbedex.android.logging.report;

/** Told when a vendor id probe has connected to its service. */
public interface ConnectionListener {
    /**
     * Called through ProbeErrorHandler.onConnected, which skips it when it is null.
     */
    void onConnected(ProbeUtil probe);
}
