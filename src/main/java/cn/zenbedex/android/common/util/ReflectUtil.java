package cn.zenbedex.android.common.util;

import cn.zenbedex.android.device2.settings.SettingsIds;
import cn.zenbedex.android.shell.inter.InvokeHandler;

/** Package-manager calls run through the SDK's call gate (SettingsIds, first method group). */
public final class ReflectUtil {
    public static final String[] methods = SettingsIds.GROUP_1;

    /**
     * Passes the name and handler to SettingsIds.invoke with this class's method group, and
     * returns that call's result.
     */
    public static Object invoke(String methodName, InvokeHandler handler) {
        return SettingsIds.invoke(methods, methodName, handler);
    }
}
