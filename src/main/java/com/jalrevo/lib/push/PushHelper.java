package com.jalrevo.lib.push;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Fetches this install's Firebase Cloud Messaging token.
 */
public final class PushHelper {
    private static final String TAG = "PushHelper";

    /** Hears a push token. */
    public interface Callback {
        void onToken(String token);
    }

    private PushHelper() {
    }

    /** Asks FCM for the current token; the callback hears it on the main thread, and a failure is only logged. */
    public static void fetchToken(Callback callback) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // A successful task with a null result is logged like a failure, and the callback is
            // not called.
            if (task.isSuccessful() && task.getResult() != null) {
                callback.onToken(task.getResult());
            } else {
                Log.w(TAG, "No push token", task.getException());
            }
        });
    }
}
