package cn.zenbedex.android.device.info;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoHandler implements InvokeHandler {
	public final Context context;

	public PackageInfoHandler(Context ctx) {
		this.context = ctx;
	}

	@Override
	public Object invoke() {
		return queryPackageInfo();
	}

	public PackageInfo queryPackageInfo() {
		try {
			// Flag 0 asks only for basic package info. Any lookup failure gives null, not an
			// exception.
			return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
		} catch (Exception e) {
		}
		return null;
	}
}
