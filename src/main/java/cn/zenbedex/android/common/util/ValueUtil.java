package cn.zenbedex.android.common.util;

import cn.zenbedex.android.device2.settings.SettingsIds;

/** A settings value the SDK read (SettingsIds), as text; null when there is none. */
public final class ValueUtil {
    public static String getValue(String key) {
        Object value = SettingsIds.getValue(key);
        // Any non-null value is converted with toString, so numbers and flags come back as text.
        return value == null ? null : value.toString();
    }
}
