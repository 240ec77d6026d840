package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Stand-in for the Places SDK's set-up call (com.google.android.libraries.places:places).
 * The code calls Places.initialize(context, key), which the served versions (6.0.2, 6.1.0) no
 * longer have, and Places works only against Google's servers with the app's API key, which the
 * tree does not hold. This keeps what the app set up.
 */
public final class Places {
    private static String apiKey;
    private static boolean initialized;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
