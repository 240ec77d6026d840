package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

/**
 * 包含一键采集全部功能
 */
final class AllDeviceSupplier implements ValueSupplier {

    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private final TelephonyManager telephonyManager;


    /**
     * Stores the caller's system services as given; any of them may be null, and this class never
     * checks.
     */
    private AllDeviceSupplier(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        this.context = context;
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
    }

    /**
     * Factory that builds a new supplier on every call, so each instance keeps the context and
     * services it was created with.
     */
    public static AllDeviceSupplier create(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        return new AllDeviceSupplier(context, wifiManager, connectivityManager, telephonyManager);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectAll(context, wifiManager, connectivityManager, telephonyManager);
    }
}
