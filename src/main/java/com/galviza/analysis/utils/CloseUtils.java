package com.galviza.analysis.utils;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {
    private CloseUtils() {
    }

    /** Closes each non-null stream, ignoring errors. */
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        // A failing close does not stop the rest; only IOException is swallowed, runtime
        // exceptions still propagate.
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
