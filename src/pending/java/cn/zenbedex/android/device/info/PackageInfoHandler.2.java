/*
 * Looks up the PackageInfo of a fixed package name through the Context's PackageManager whenever
 * the handler is invoked.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoHandler implements InvokeHandler {
  public final Context context;
  public final String packageName;

  public PackageInfoHandler(Context context, String packageName) {
    this.context = context;
    this.packageName = packageName;
  }

  @Override
  public Object invoke() {
    return getPackageInfo();
  }

  public PackageInfo getPackageInfo() {
    try {
      // Flags of 0 ask for the basic package details only; a missing package or any other
      // exception returns null, so callers must check.
      return context.getPackageManager()
        .getPackageInfo(packageName, 0);
    } catch (Exception ignore) {
      return null;
    }
  }
}
