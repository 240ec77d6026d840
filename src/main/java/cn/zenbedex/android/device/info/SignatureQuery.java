package cn.zenbedex.android.device.info;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/** Looks up a package's PackageInfo with its signatures; null when it is not installed. */
final class SignatureQuery implements InvokeHandler {
    private final Context context;
    private final String packageName;

    SignatureQuery(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public Object invoke() {
        try {
            // GET_SIGNATURES fills the signatures array that flags 0 leaves empty; any exception,
            // including a missing package, yields null.
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            return null;
        }
    }
}
