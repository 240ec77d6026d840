package cn.zenbedex.android.cache.device2;

import android.text.TextUtils;

import cn.zenbedex.android.shell.common.HelperJNI;

public class SystemStateProvider {

	public static String getValue(String imsi) {
		// A null result and an empty string both become an empty string, so callers never receive
		// null.
		Object result = HelperJNI.₲₲¢¢₲₲₵₵₵¢₲₵₲¢₲¢¢₵₲₵(52, new Object[]{imsi});
		if (result == null) {
			return "";
		}

		String decoded = (String) result;
		if(TextUtils.isEmpty(decoded)) {
			return "";
		} else {
			return decoded;
		}
	}
}
