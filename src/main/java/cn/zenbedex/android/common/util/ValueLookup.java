package cn.zenbedex.android.common.util;

/** The value of a system property naming a vendor setting (such as a service package). */
public final class ValueLookup {
    /**
     * Returns exactly what PropertyUtil.getProperty gives for the name, with no default added.
     */
    public static String lookup(String propertyName) {
        return PropertyUtil.getProperty(propertyName);
    }
}
