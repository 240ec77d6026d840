package cn.zenbedex.android.device.probe;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of a vendor service probe (Hd/JdServiceProbe) with its probe settings.
 */
public abstract class ServiceProbe implements ServiceConnection {
    protected final ProbeConfig config;

    /**
     * Only the config is kept; the context argument is not stored.
     */
    protected ServiceProbe(Context context, ProbeConfig config) {
        this.config = config;
    }

    /**
     * A lost connection changes nothing here; subclasses act on onServiceConnected only.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }


    public abstract Intent getIntent();
    public abstract String getFirstValue();
    public abstract String getSecondValue();
    public abstract boolean hasValue();
    public abstract String getName();
    public abstract String getThirdValue();
}
