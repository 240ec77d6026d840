package cn.zenbedex.android.device.identifier;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import android.content.Context;

/**
 * Base of an identifier provider read from a vendor content provider (vendor.ProviderReporter).
 */
public abstract class IdentifierProvider {
    protected final Context context;
    protected final ProviderCallback callback;

    /**
     * Context and callback are fixed at construction and shared with subclasses.
     */
    protected IdentifierProvider(Context context, ProviderCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Logs only the exception's toString at warn level under "FMAgent", prefixed by the subclass
     * name; no stack trace is written.
     */
    protected void logException(Exception e) {
        android.util.Log.w("FMAgent", getClass().getSimpleName() + ": " + e);
    }


    public abstract String getAppScopedId();
    public abstract String getName();
    public abstract void start(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor);
    public abstract boolean isSupported();
    public abstract String getDeviceId();
    public abstract String getAppInstanceId();
}
