package cn.zenbedex.android.cache.helper;

import android.app.ActivityManager;
import android.content.Context;

/**
 * A value provider loaded by class name (Decoder); each form gives null unless the provider
 * implements it.
 */
public interface Holder {
    /**
     * Each form defaults to null, so a provider overrides only the forms it supports and callers
     * must treat null as having no value.
     */
    default String getValue() {
        return null;
    }

    default String getValue(Context context) {
        return null;
    }

    default String getValue(Context context, ActivityManager activityManager) {
        return null;
    }
}
