/*
 * Stateless ValueSupplier that calls DeviceUtils2.fetchDeviceInfo on each get and lets any
 * Throwable it raises reach the caller.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class DeviceSupplier implements ValueSupplier {

	private static DeviceSupplier INSTANCE = new DeviceSupplier();

	public DeviceSupplier(){}

	public static DeviceSupplier getInstance() {
		return INSTANCE;
	}

	@Override
	public Object get() throws Throwable {
		return DeviceUtils2.fetchDeviceInfo();
	}

}
