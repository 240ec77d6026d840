/*
 * Stateless ValueSupplier that forwards get() to the no-argument DeviceUtils2.getWifiState; unlike
 * WifiStateHandler, it carries no Context or WifiManager.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class WifiStateHolder implements ValueSupplier {

    private static WifiStateHolder instance = new WifiStateHolder();

    public WifiStateHolder() {}

    public static WifiStateHolder getInstance() {
        return instance;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.getWifiState();
    }
}
