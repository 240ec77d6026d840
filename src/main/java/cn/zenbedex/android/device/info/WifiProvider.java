/*
 * Supplies the value DeviceUtils.getValue builds from a Context and a WifiManager, computed again
 * on every get call.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class WifiProvider implements ValueSupplier {
    private final WifiManager wifiManager;
    private final Context context;

    private WifiProvider(Context context, WifiManager wifiManager) {
        this.wifiManager = wifiManager;
        this.context = context;
    }

    public static WifiProvider create(Context context, WifiManager wifiManager) {
        return new WifiProvider(context, wifiManager);
    }

    @Override
    public Object get() {
        // Passes the context first and the manager second, which selects the two-argument getValue
        // overload.
        return DeviceUtils.getValue(context, wifiManager);
    }
}
