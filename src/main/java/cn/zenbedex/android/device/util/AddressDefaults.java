package cn.zenbedex.android.device.util;

/**
 * Default DNS entries written when the real ones cannot be read; given as text, kept as text.
 */
public final class AddressDefaults {
    /**
     * Null gives ""; any other text is returned unchanged, not parsed.
     */
    public static String format(String address) {
        return address == null ? "" : address;
    }
}
