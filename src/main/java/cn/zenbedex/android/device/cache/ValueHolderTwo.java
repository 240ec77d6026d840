package cn.zenbedex.android.device.cache;

import android.content.Context;
import android.os.Build;

import cn.zenbedex.android.config.ValueSupplier;

import java.util.Locale;

/**
 * App and locale facts CacheManager reads without a context of its own.
 */
class ValueHolderTwo {
    /**
     * Without a context this returns "", never null, so callers can concatenate it.
     */
    static String getPackageName() {
        Context context = ValueSupplier.getContext();
        return context == null ? "" : context.getPackageName();
    }

    static String getLanguageTag() {
        // BCP 47 form, e.g. "en-US".
        return Locale.getDefault().toLanguageTag();
    }

    static String getLocaleName() {
        // Shown in English whatever the UI language, e.g. "English (United States)", so values
        // compare across devices.
        return Locale.getDefault().getDisplayName(Locale.ENGLISH);
    }

    static String getCpuAbi() {
        // The first entry is the most preferred ABI. An empty list gives "".
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }
}
