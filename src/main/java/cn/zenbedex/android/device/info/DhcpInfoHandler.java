package cn.zenbedex.android.device.info;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Invocation handler that returns the Wi-Fi DHCP info on demand.
 */
final class DhcpInfoHandler implements InvokeHandler {

    public final WifiManager wifiManager;

    public DhcpInfoHandler(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return getDhcpInfo();
    }

    public DhcpInfo getDhcpInfo() {
        // A null wifiManager throws here, because the constructor accepts it without a check.
        return wifiManager.getDhcpInfo();
    }
}
