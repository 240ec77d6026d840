package cn.zenbedex.android.logging.report;

import android.content.ComponentName;
import android.os.IBinder;

class ProbeConnectionTask implements Runnable {
    public final ProbeUtil probe;
    public final ComponentName name;
    public final IBinder binder;

    public ProbeConnectionTask(ProbeUtil probe, ComponentName name, IBinder binder) {
        this.probe = probe;
        this.name = name;
        this.binder = binder;
    }

    @Override
    public void run() {
        // Any Throwable from the callback is caught so it never escapes the runnable.
        try {
            this.probe.listener.onServiceConnected(this.name, this.binder);
        } catch (Throwable e) {
            ProbeErrorHandler handler = this.probe.listener;
            // Error handling runs only when the handler already holds a service.
            if (handler.service != null) {
                ProbeErrorHandler.handle(handler);
            }
        }

    }

}
