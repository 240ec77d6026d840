package cn.zenbedex.android.logging.report;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of an id provider backed by a bound vendor service (vendor.SystemStateProvider).
 */
public abstract class BoundServiceProvider implements ServiceConnection {
    protected final Context context;
    protected final SdkConfig config;

    /**
     * Context and config are kept as given; neither is checked for null.
     */
    protected BoundServiceProvider(Context context, SdkConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * A lost connection changes nothing here; subclasses act on onServiceConnected only.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }


    public abstract String getSdkId();
    public abstract Intent createIntent();
    public abstract String getOaid();
    public abstract String getVaid();
    public abstract boolean isSupported();
    public abstract String getProviderName();
    public abstract String getAaid();
}
