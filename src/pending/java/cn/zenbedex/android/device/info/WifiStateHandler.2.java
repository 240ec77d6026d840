package cn.zenbedex.android.device.info;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Adapts the Wi-Fi enabled state to the shell's InvokeHandler contract.
 */
final class WifiStateHandler implements InvokeHandler {
    public final WifiManager wifiManager;

    public WifiStateHandler(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return isWifiEnabled();
    }

    /**
     * The boolean is boxed, so invoke() can return it as an Object.
     */
    public Boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }
}
