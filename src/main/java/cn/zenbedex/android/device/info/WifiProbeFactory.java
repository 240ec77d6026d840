/*
 * Wraps a Context as a ValueSupplier whose get returns the Boolean from DeviceUtils2.check;
 * instances are made only through create, since the constructor is private.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class WifiProbeFactory implements ValueSupplier {
    private Context context;

    private WifiProbeFactory(Context context) {
        super();
        this.context = context;
    }

    @Override
    public Object get() throws Throwable {
        return probe();
    }

    public static WifiProbeFactory create(Context context) {
        return new WifiProbeFactory(context);
    }

    public Boolean probe() {
        Boolean bool = DeviceUtils2.check(this.context);
        return bool;
    }
}
