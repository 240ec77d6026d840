/*
 * Keeps a Context and WifiManager pair and, on each get(), passes both to
 * DeviceUtils2.collectWifiInfo to build a String; instances come only from the static create
 * factory.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class WifiDeviceInfo implements ValueSupplier {

    private final Context context;
    private final WifiManager wifiManager;

    private WifiDeviceInfo(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    public static WifiDeviceInfo create(Context context, WifiManager wifiManager) {
        return new WifiDeviceInfo(context, wifiManager);
    }
    
    @Override
    public Object get() throws Throwable {
        return getWifiInfo();
    }

    /**
     * Typed entry point returning the same String that get() exposes as an Object.
     */
    public String getWifiInfo() {
        return DeviceUtils2.collectWifiInfo(context, wifiManager);
    }
}
