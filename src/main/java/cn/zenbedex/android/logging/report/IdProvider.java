package cn.zenbedex.android.logging.report;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import android.content.Context;

/**
 * Base of an id provider read without a service connection (vendor.WifiProvider).
 */
public abstract class IdProvider {
    protected final Context context;
    protected final SdkConfig config;

    /**
     * Not a ServiceConnection: nothing is bound; any background reading starts through init.
     */
    protected IdProvider(Context context, SdkConfig config) {
        this.context = context;
        this.config = config;
    }


    /**
     * The executor is passed in by the caller; this base class does not keep it.
     */
    public abstract void init(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor);
    public abstract String getSdkId();
    public abstract String getOaid();
    public abstract String getVaid();
    public abstract boolean isSupported();
    public abstract String getProviderName();
    public abstract String getAaid();
}
