/*
 * Wraps a WifiInfo as an InvokeHandler whose invoke yields the network's SSID string, read from
 * the wrapped info at call time.
 */
package cn.zenbedex.android.device.info;

import android.net.wifi.WifiInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class WifiInfoInvoker implements InvokeHandler {
    public final WifiInfo info;

    public WifiInfoInvoker(WifiInfo info) {
        this.info = info;
    }

    @Override
    public Object invoke() {
        return getSsid();
    }

    public String getSsid() {
        return info.getSSID();
    }
}
