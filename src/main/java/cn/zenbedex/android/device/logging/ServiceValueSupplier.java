package cn.zenbedex.android.device.logging;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of an id supplier backed by a bound service (RemoteIdConnection); tells its callback
 * when the value can be read.
 */
public abstract class ServiceValueSupplier implements ServiceConnection {
    protected final Context context;
    protected final SupplierCallback callback;

    /**
     * Context and callback are fixed at construction and shared with subclasses.
     */
    protected ServiceValueSupplier(Context context, SupplierCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Nothing is done on disconnect; onServiceConnected is not implemented here, so every concrete
     * subclass must supply it.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }


    public abstract Intent createIntent();
    public abstract String getDeviceId();
    public abstract String getImei();
    public abstract boolean isSupported();
    public abstract String getName();
    public abstract String getVersion();
}
