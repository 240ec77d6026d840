package cn.zenbedex.android.device.util;

import cn.zenbedex.android.device2.settings.SettingsIds;
import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Runs package, network and Wi-Fi queries through the SDK's call gate (SettingsIds), which only
 * lets through method names of its groups.
 */
public final class Lookup {
    public static final String[] PACKAGE_KEYS = SettingsIds.GROUP_1;
    public static final String[] NETWORK_KEYS = SettingsIds.GROUP_2;
    /**
     * WIFI_KEYS is the same array as NETWORK_KEYS, so a method name allowed for one is allowed for
     * the other.
     */
    public static final String[] WIFI_KEYS = SettingsIds.GROUP_2;

    public static Object queryPackageInfo(String methodName, InvokeHandler handler) {
        return SettingsIds.invoke(PACKAGE_KEYS, methodName, handler);
    }

    public static Object invokeNetwork(String methodName, InvokeHandler handler) {
        return SettingsIds.invoke(NETWORK_KEYS, methodName, handler);
    }

    public static Object invokeWifi(String methodName, InvokeHandler handler) {
        return SettingsIds.invoke(WIFI_KEYS, methodName, handler);
    }
}
