/*
 * Reads the target class and target name options from a TargetConfig. Each has a plain form and an
 * OrDefault form that returns the caller's fallback when the option is unset.
 */
package androidx.camera.core.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TargetConfigAccessors {
    @NonNull
    public static Class getTargetClass(TargetConfig targetConfig) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    @Nullable
    public static Class getTargetClassOrDefault(TargetConfig targetConfig, Class cls) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, cls);
    }

    @NonNull
    public static String getTargetName(TargetConfig targetConfig) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

    /**
     * The result is marked Nullable because the fallback string returned for an unset name may
     * itself be null.
     */
    @Nullable
    public static String getTargetNameOrDefault(TargetConfig targetConfig, String str) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME, str);
    }
}
