package cn.zenbedex.android.device.info;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Wraps the DHCP lookup in a handler so the call runs only when invoke is called; a null manager
 * fails there.
 */
final class DhcpInfoHandler implements InvokeHandler {
    public final WifiManager wifiManager;

    public DhcpInfoHandler(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return this.queryDhcpInfo();
    }

    public DhcpInfo queryDhcpInfo() {
        return this.wifiManager.getDhcpInfo();
    }
}
