/*
 * Captures a context at creation and runs DeviceUtils2.fetchFromContext with it on every get,
 * exposing that lookup through the ValueSupplier interface.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ContextSupplier implements ValueSupplier {
	private Context context;

	private ContextSupplier(Context context) {
		this.context =context;
	}
	public static ContextSupplier create(Context context) {
		return new ContextSupplier(context);
	}
	@Override
	public Object get() {
		return DeviceUtils2.fetchFromContext(context);
	}
	
}
