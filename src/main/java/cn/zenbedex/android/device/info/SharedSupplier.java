/*
 * Stateless ValueSupplier returning the string from DeviceUtils2.fetchAll on each get; getShared
 * is an alias for getInstance, so both return the same object.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class SharedSupplier implements ValueSupplier {
    private static SharedSupplier INSTANCE = new SharedSupplier();

    public SharedSupplier(){}

    public static SharedSupplier getInstance() {
        return INSTANCE;
    }

	public static SharedSupplier getShared() {
		return getInstance();
	}

    @Override
    public Object get() {
		String version = DeviceUtils2.fetchAll();
		return version;
	}
}
