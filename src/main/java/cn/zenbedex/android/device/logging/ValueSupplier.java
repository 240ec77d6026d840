package cn.zenbedex.android.device.logging;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import android.content.Context;

/**
 * Base of an id supplier read from a content provider (report.ProbeUtil).
 */
public abstract class ValueSupplier {
    protected final Context context;
    protected final SupplierCallback callback;

    protected ValueSupplier(Context context, SupplierCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Debug level under "FMAgent", the same tag IdentifierProvider uses for its warnings.
     */
    protected void log(String message) {
        android.util.Log.d("FMAgent", message);
    }


    public abstract void onInit(ScheduledThreadPoolExecutor scheduledPool);
    public abstract String getDeviceId();
    public abstract String getImei();
    public abstract boolean isSupported();
    public abstract String getName();
    public abstract String getVersion();
}
