package cn.zenbedex.android.device.info;

/**
 * Text passed to a report as it is; this rebuild does not decode it.
 */
final class StringCodec {
    static String decode(String value, int key) {
        // The key is ignored; the output always equals the input, null included.
        return value;
    }
}
