package cn.zenbedex.android.device.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of an identifier provider backed by a vendor service (vendor.ServiceConnector): the
 * connection is handed to onConnected.
 */
public abstract class BoundServiceProvider implements ServiceConnection {
    protected final Context context;
    protected final ProviderCallback callback;

    /**
     * Context and callback are fixed at construction and shared with subclasses through the
     * protected fields.
     */
    protected BoundServiceProvider(Context context, ProviderCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Every connection is forwarded to onConnected with its name and binder; subclasses read their
     * ids there.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        onConnected(name, service);
    }

    /**
     * Nothing happens on disconnect; no state in this class is reset or released.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }


    public abstract String getName();
    public abstract String getServicePackage();
    public abstract Intent getServiceIntent();
    public abstract String getAppScopedId();
    public abstract String getDeviceId();
    public abstract String getAppInstanceId();
    public abstract boolean isSupported();
    public abstract void onConnected(ComponentName componentName, IBinder iBinder);
}
