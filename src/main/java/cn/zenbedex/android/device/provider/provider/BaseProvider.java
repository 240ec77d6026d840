package cn.zenbedex.android.device.provider.provider;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import android.content.Context;

import cn.zenbedex.android.device.provider.ProviderCallback;

/**
 * Base of a provider-backed id reader (ProbeUtil): its result goes to the callback through the
 * dispatcher.
 */
abstract class BaseProvider {
    interface Dispatcher {
        void dispatch(BaseProvider provider);
    }

    protected final Context context;
    protected final Dispatcher dispatcher;

    /**
     * A null callback is allowed: the dispatcher checks it on every dispatch, not once.
     */
    protected BaseProvider(Context context, ProviderCallback callback) {
        this.context = context;
        this.dispatcher = provider -> {
            if (callback != null) {
                callback.onReady(provider);
            }
        };
    }

    /**
     * Every provider logs at debug level under the one "FMAgent" tag.
     */
    protected void log(String message) {
        android.util.Log.d("FMAgent", message);
    }


    public abstract String getDeviceId();
    public abstract String getVersionName();
    public abstract boolean isEnabled();
    public abstract void execute(ScheduledThreadPoolExecutor executor);
    public abstract String getDirectoryPath();
    public abstract String getFullPath();
    public abstract String getName();
}
