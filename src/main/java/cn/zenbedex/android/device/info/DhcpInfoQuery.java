package cn.zenbedex.android.device.info;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/** Reads the Wi-Fi DHCP info. */
final class DhcpInfoQuery implements InvokeHandler {
    private final WifiManager wifiManager;

    DhcpInfoQuery(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        // Reads the DHCP info afresh on each invoke, from the manager fixed at construction.
        return wifiManager.getDhcpInfo();
    }
}
