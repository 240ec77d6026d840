package cn.zenbedex.android.cache.helper.decoder;

/**
 * Loads a provider by its class name (given as plain text by the caller) and makes an instance
 * with its no-argument constructor; null when the class is absent or cannot be made.
 */
public final class Decoder {
    public static Object decode(String className) {
        try {
            // A missing class, a non-public constructor or any error in static setup gives null.
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
