/*
 * Adapts a WifiManager to InvokeHandler: each invoke calls getConnectionInfo on the manager and
 * returns that WifiInfo, without keeping it.
 */
package cn.zenbedex.android.device.info;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class WifiInfoInvoker implements InvokeHandler {
    public final WifiManager manager;

    public WifiInfoInvoker(WifiManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        return getConnectionInfo();
    }

    public WifiInfo getConnectionInfo() {
        return this.manager.getConnectionInfo();
    }
}
