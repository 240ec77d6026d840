/*
 * Adapts a WifiManager to InvokeHandler so that invoke() reports whether Wi-Fi is enabled.
 */
package cn.zenbedex.android.device.info;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class WifiEnabledHandler implements InvokeHandler {

    public final WifiManager wifiManager;

    public WifiEnabledHandler(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return isWifiEnabled();
    }

    /**
     * The boolean is autoboxed to Boolean so that invoke() can return it as an Object.
     */
    public Boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

}
