package cn.zenbedex.android.device2.codec;

/** Suffix of a ValueCache key for a base key; the base key is used as it is (not decoded). */
public final class KeyCodec {
    public static String decode(String baseKey) {
        // Null gives ""; any other key is returned exactly as given.
        return baseKey == null ? "" : baseKey;
    }
}
