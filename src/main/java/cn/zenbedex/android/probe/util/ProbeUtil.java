package cn.zenbedex.android.probe.util;

import cn.zenbedex.android.common.util.PropertyUtil;

/** Vendor id parts kept in system properties: the value of the named property, "" when unset. */
public final class ProbeUtil {
    /**
     * The property name is passed to PropertyUtil exactly as given.
     */
    public static String decodeValue(String propertyName) {
        return PropertyUtil.getProperty(propertyName);
    }
}
