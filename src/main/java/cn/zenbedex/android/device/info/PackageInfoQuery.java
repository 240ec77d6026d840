package cn.zenbedex.android.device.info;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/** Looks up a package's PackageInfo; null when it is not installed. */
final class PackageInfoQuery implements InvokeHandler {
    private final Context context;
    private final String packageName;

    PackageInfoQuery(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public Object invoke() {
        try {
            // Flags 0 asks for the basic PackageInfo only; any exception, not just a missing
            // package, yields null.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }
}
