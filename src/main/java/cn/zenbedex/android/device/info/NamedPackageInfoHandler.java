package cn.zenbedex.android.device.info;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class NamedPackageInfoHandler implements InvokeHandler {
	public final Context context;
	public final String packageName;

	public NamedPackageInfoHandler(Context ctx, String pkgName) {
		this.context = ctx;
		this.packageName = pkgName;
	}

	@Override
	public Object invoke() {
		return queryPackageInfo();
	}

	public PackageInfo queryPackageInfo() {
		try {
			// Flag 64 is PackageManager.GET_SIGNATURES, so the result carries signing info. A
			// missing package gives null.
			return context.getPackageManager().getPackageInfo(this.packageName, 64);
		} catch (Exception e) {
		}
		return null;
	}
}
