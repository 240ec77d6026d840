package cn.zenbedex.android.logging.report;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Stands between a probe's service connection and its listener: forwards the connection to the
 * probe and the probe to the listener; when the probe fails on a connection, handle() drops it.
 */
public class ProbeErrorHandler {
    private final ProbeUtil probe;
    private final ConnectionListener listener;
    public volatile IBinder service;

    ProbeErrorHandler(ProbeUtil probe, ConnectionListener listener) {
        this.probe = probe;
        this.listener = listener;
    }

    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder is stored before forwarding, so it is set while the probe handles the
        // connection.
        service = binder;
        probe.onServiceConnected(name, binder);
    }

    public void onConnected(ProbeUtil p) {
        if (listener != null) {
            listener.onConnected(p);
        }
    }

    /**
     * The binder is cleared before unbinding; an unbind failure, such as the probe not being
     * bound, is ignored.
     */
    public static void handle(ProbeErrorHandler handler) {
        handler.service = null;
        try {
            handler.probe.context.unbindService(handler.probe);
        } catch (Throwable ignored) {
        }
    }
}
