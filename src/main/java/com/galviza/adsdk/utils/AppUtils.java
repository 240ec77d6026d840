package com.galviza.adsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Whether a context still belongs to a live activity (Glide must not load into a dead one). */
public final class AppUtils {
    private AppUtils() {
    }

    /** True for a context of an activity that is neither finishing nor destroyed; false for any other context. */
    public static boolean isActivityAlive(Context context) {
        Activity activity = null;
        // Unwraps ContextWrapper layers until an Activity turns up. An application or service
        // context ends the walk with no activity found.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Activity.isDestroyed needs API 17 or later.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
