package cn.zenbedex.android.logging.report;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class ReportServiceConnection implements ServiceConnection {
    public final ReportService service;
    public ReportServiceConnection(final ReportService service) {
        super();
        this.service = service;
    }

    /**
     * The connected callback is not handled here; it is queued on the service's executor.
     */
    @Override  // android.content.ServiceConnection
    public void onServiceConnected(ComponentName name, IBinder service) {
        ReportService.post(this.service, new ServiceConnectedTask(this, name, service));
    }

    @Override  // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName name) {
    }
}
