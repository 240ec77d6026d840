package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

/**
 * Holds the context and defers the lookup to get. Each call fetches again, and nothing is kept
 * here.
 */
final class ContextDeviceInfoSupplier implements ValueSupplier {
	private final Context context;

	private ContextDeviceInfoSupplier(Context ctx) {
		this.context = ctx;
	}

	public static ContextDeviceInfoSupplier create(Context ctx) {
		return new ContextDeviceInfoSupplier(ctx);
	}

	@Override
	public Object get() {
		return DeviceUtils2.fetchContextDeviceInfo(this.context);
	}
}
