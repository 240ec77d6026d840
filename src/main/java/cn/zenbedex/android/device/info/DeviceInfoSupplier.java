package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

/**
 * Each get fetches afresh. The constructor is public, so other instances can exist.
 */
final class DeviceInfoSupplier implements ValueSupplier {
	private static DeviceInfoSupplier INSTANCE = new DeviceInfoSupplier();

	public DeviceInfoSupplier() {
	}

	public static DeviceInfoSupplier getInstance() {
		return INSTANCE;
	}

	@Override
	public Object get() {
		return DeviceUtils2.fetchDeviceInfo();
	}
}
