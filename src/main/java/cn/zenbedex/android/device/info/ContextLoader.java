/*
 * Defers DeviceUtils2.loadFromContext until get is called, keeping the context it was created
 * with; each get repeats the lookup.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ContextLoader implements ValueSupplier {
	private final Context context;
	
	private ContextLoader(Context context) {
		this.context = context;
	}
	public static ContextLoader create(Context context) {
		return new ContextLoader(context);
	}
	@Override
	public Object get() {
		return DeviceUtils2.loadFromContext(context);
	}
	
}
