/*
 * Wraps a WifiManager as an InvokeHandler. Invoking it returns the current Wi-Fi connection's
 * WifiInfo, the type that WifiInfoInvoker wraps to read the SSID.
 */
package cn.zenbedex.android.device.info;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class WifiManagerInvoker implements InvokeHandler {
    public final WifiManager wifiManager;

    public WifiManagerInvoker(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return getWifiInfo();
    }

    public WifiInfo getWifiInfo() {
        return wifiManager.getConnectionInfo();
    }
}
