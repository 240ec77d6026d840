/*
 * Holds a Context plus the connectivity and Wi-Fi managers. On each get it passes all three to
 * DeviceUtils2.collectNetworkInfo and returns that result unchanged.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class NetworkInfoSupplier implements ValueSupplier {
    private Context context;
    private ConnectivityManager connectivityManager;
    private WifiManager wifiManager;

    private NetworkInfoSupplier(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
    }

    /**
     * This is the only way to build one, since the constructor is private. The three references
     * are stored as given, without checks.
     */
    public static NetworkInfoSupplier create(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        return new NetworkInfoSupplier(context, connectivityManager, wifiManager);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectNetworkInfo(context, connectivityManager, wifiManager);
    }
}
