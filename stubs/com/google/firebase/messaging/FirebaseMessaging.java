package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging's token API (com.google.firebase:firebase-messaging):
 * a real token needs the app's Firebase project settings, which the tree does not have, and Google
 * Play services to register with Google's servers, neither of which exists here. It hands out one
 * token per process, made on the device, through the same Task the real client returns.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
