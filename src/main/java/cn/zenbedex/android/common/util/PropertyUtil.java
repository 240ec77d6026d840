package cn.zenbedex.android.common.util;

/**
 * Reads an Android system property (android.os.SystemProperties, a hidden platform class reached
 * by reflection); "" when it is unset or cannot be read.
 */
public final class PropertyUtil {
    public static String getProperty(String name) {
        // A null or empty name returns "" without any reflection.
        if (name == null || name.isEmpty()) {
            return "";
        }
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Object value = c.getMethod("get", String.class).invoke(null, name);
            return value == null ? "" : value.toString();
        } catch (Throwable e) {
            // Any failure, including a platform block on hidden APIs, gives "", so an unset
            // property and an unreadable one look the same.
            return "";
        }
    }
}
