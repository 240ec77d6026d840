/*
 * Wraps a context and an integer code as a ValueSupplier, where the code picks which DeviceUtils2
 * lookup runs on demand.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ContextCodeSupplier implements ValueSupplier {
	private final Context context;
	private int code;
	
	private ContextCodeSupplier(Context context, int code) {
		this.context = context;
		this.code = code;
	}
	public static ContextCodeSupplier create(Context context, int code) {
		return new ContextCodeSupplier(context, code);
	}
	@Override
	public Object get() throws Throwable {
		return getValue();
	}
	public String getValue() {
		// Only 121 and 308 select a lookup; any other code falls through to an empty string.
		if(code == 121) {
			return DeviceUtils2.fetchWithContext(context);
		} else if(code == 308) {
			return DeviceUtils2.fetchDefault();
		}
		return "";
	}
	
	
}
