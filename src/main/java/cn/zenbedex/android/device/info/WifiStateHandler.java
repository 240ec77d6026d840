/*
 * ValueSupplier that keeps a Context and WifiManager and, on each get(), passes both to the
 * two-argument DeviceUtils2.getWifiState; instances come only from the static create factory,
 * since the constructor is private.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class WifiStateHandler implements ValueSupplier {

    private final Context context;
    private final WifiManager wifiManager;

    private WifiStateHandler(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    public static WifiStateHandler create(Context context, WifiManager wifiManager) {
        return new WifiStateHandler(context, wifiManager);
    }

    @Override
    public Object get() {
        return DeviceUtils2.getWifiState(context, wifiManager);
    }
}
