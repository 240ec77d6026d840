/*
 * Holds a context and forwards each get call to DeviceUtils2.provideFromContext, so the lookup
 * runs only when a ValueSupplier consumer asks for it.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ContextProvider implements ValueSupplier {
	private final Context context;
	
	private ContextProvider(Context context) {
		this.context = context;
	}
	public static ContextProvider create(Context context) {
		return new ContextProvider(context);
	}
	@Override
	public Object get() {
		return DeviceUtils2.provideFromContext(context);
	}
	
}
