package cn.zenbedex.android.device.util;

import android.text.TextUtils;

import cn.zenbedex.android.cache.device2.StringUtils;

/**
 * IPv4 text helpers for the network summary (DeviceInfoUtils).
 */
public final class AddressFormat {
    /** An address held as a little-endian int (DhcpInfo) in dotted form. */
    public static String format(int address) {
        return StringUtils.intToIp(address);
    }

    public static boolean isIpv4(String address) {
        return address != null && address.indexOf(':') < 0 && address.indexOf('.') > 0;
    }

    /** A prefix length as a dotted netmask, e.g. 24 gives 255.255.255.0. */
    public static String formatPrefix(int prefixLength) {
        return StringUtils.prefixLengthToMask(prefixLength);
    }

    public static boolean isBlank(String text) {
        // Whitespace-only text counts as blank, e.g. "   " gives true.
        return TextUtils.isEmpty(text) || text.trim().length() == 0;
    }
}
