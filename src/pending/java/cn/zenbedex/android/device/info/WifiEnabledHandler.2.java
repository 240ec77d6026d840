package cn.zenbedex.android.device.info;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Reports the live Wi-Fi enabled flag through the InvokeHandler interface.
 */
final class WifiEnabledHandler implements InvokeHandler {
    public final WifiManager wifiManager;

    public WifiEnabledHandler(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke(){
        return this.isWifiEnabled();
    }

    /**
     * The value is read again on every call, never cached.
     */
    public Boolean isWifiEnabled(){
        return wifiManager.isWifiEnabled();
    }
}
