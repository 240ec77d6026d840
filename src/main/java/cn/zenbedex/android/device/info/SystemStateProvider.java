/*
 * Reports as a Boolean whether DeviceUtils.isSystemStateOn finds the state on for the stored
 * Context.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class SystemStateProvider implements ValueSupplier {
    private final Context context;

    private SystemStateProvider(Context context) {
        this.context = context;
    }

    public static SystemStateProvider create(Context context) {
        return new SystemStateProvider(context);
    }

    @Override
    public Object get() throws Throwable {
        // Delegates to checkEnabled, which callers holding this type can use to get the Boolean
        // without a cast or a Throwable clause.
        return checkEnabled();
    }

    public Boolean checkEnabled(){
        return DeviceUtils.isSystemStateOn(context);
    }
}
