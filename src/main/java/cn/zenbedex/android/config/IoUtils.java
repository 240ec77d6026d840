/*
 * Closes a resource if it is non-null and swallows any exception the close throws.
 */
package cn.zenbedex.android.config;

import java.io.Closeable;

public final class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

}
