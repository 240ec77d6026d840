package config;

/**
 * The sizing helper that collect.ObjectSet calls for its hash table (written from that caller; the
 * app's configuration values are in configprovider.ConfigProvider).
 */
public final class ConfigProvider {
    private ConfigProvider() {
    }

    /** The smallest power of two that is at least {@code value} (1 for values below 2). */
    public static int roundToPowerOfTwo(int value) {
        // Covers 0 and negative values as well as 1.
        if (value <= 1) {
            return 1;
        }
        // For example, 5 gives highestOneBit(4) << 1 = 8, and 8 gives highestOneBit(7) << 1 = 8.
        // Any value above 2^30 overflows to Integer.MIN_VALUE.
        return Integer.highestOneBit(value - 1) << 1;
    }
}
