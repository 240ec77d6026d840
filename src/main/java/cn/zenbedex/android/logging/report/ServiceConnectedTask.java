package cn.zenbedex.android.logging.report;

import android.content.ComponentName;
import android.os.IBinder;

/** Hands a report service's connection to the service on its own executor. */
class ServiceConnectedTask implements Runnable {
    private final ReportServiceConnection connection;
    private final ComponentName name;
    private final IBinder binder;

    ServiceConnectedTask(ReportServiceConnection connection, ComponentName name, IBinder binder) {
        this.connection = connection;
        this.name = name;
        this.binder = binder;
    }

    @Override
    public void run() {
        // A failure in the service's own onConnected passes that service to ReportService.stop.
        try {
            connection.service.onConnected(name, binder);
        } catch (Throwable e) {
            ReportService.stop(connection.service);
        }
    }
}
