package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.ConnectivityManager;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

/**
 * Lazily reads a network value using both the context and the connectivity manager.
 */
final class NetworkSupplier implements ValueSupplier {
    private final Context context;
    private final ConnectivityManager connectivityManager;

    private NetworkSupplier(Context context, ConnectivityManager connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Neither argument is checked for null, so a missing value only surfaces when get runs.
     */
    public static NetworkSupplier create(Context context, ConnectivityManager connectivityManager) {
        return new NetworkSupplier(context, connectivityManager);
    }

    @Override
    public Object get() {
        // Runs on every get call, so the result reflects the network state at that moment.
        return DeviceInfoCollector.readNetworkValue(context, connectivityManager);
    }
}
