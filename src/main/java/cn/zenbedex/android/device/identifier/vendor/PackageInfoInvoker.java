/*
 * Adapts a package lookup to the InvokeHandler interface: invoke returns the PackageInfo, with
 * signatures, of the package named by TargetPackage.resolve(), or null when the lookup throws for
 * any reason.
 */
package cn.zenbedex.android.device.identifier.vendor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoInvoker implements InvokeHandler {

    public final Context context;

    public PackageInfoInvoker(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return getPackageInfo();
    }

    public PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(TargetPackage.resolve(),PackageManager.GET_SIGNATURES);
        }catch (Exception e){
            return null;
        }
    }

}
