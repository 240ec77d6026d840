/*
 * Stateless ValueSupplier whose get() forwards to DeviceUtils2.getWifiManager; getInstance returns
 * one instance built when the class loads.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class WifiManagerHolder implements ValueSupplier {

    private static WifiManagerHolder instance = new WifiManagerHolder();

    public WifiManagerHolder() {}

    public static WifiManagerHolder getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return DeviceUtils2.getWifiManager();
    }
}
