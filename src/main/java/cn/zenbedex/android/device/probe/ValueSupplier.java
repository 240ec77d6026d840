package cn.zenbedex.android.device.probe;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import android.content.Context;

/**
 * Base of a probe that reads its values straight from system services (impl.ProbeUtil).
 */
public abstract class ValueSupplier {
    protected final Context context;
    protected final ProbeConfig config;

    /**
     * Both fields are kept as given; neither is checked for null.
     */
    protected ValueSupplier(Context context, ProbeConfig config) {
        this.context = context;
        this.config = config;
    }


    /**
     * Not a ServiceConnection: any background reading starts here, on the executor the caller
     * passes.
     */
    public abstract void schedule(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor);
    public abstract String getFirstValue();
    public abstract String getSecondValue();
    public abstract boolean hasValue();
    public abstract String getName();
    public abstract String getThirdValue();
}
