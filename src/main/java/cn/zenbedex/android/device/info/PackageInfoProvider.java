/*
 * Looks up this app's own PackageInfo through the application context's PackageManager, and
 * returns it both as the InvokeHandler result and from a typed getter.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public final class PackageInfoProvider implements InvokeHandler {
  public final Context context;

  public PackageInfoProvider(Context context) {
    this.context = context;
  }

  /** @return the package info, or null if it cannot be found. */
  @Override public Object invoke() {
    return getPackageInfo();
  }

  public PackageInfo getPackageInfo() {
    try {
      // Flags 0 requests no optional sections; any failure, including an unknown package name, is
      // swallowed and yields null.
      return context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (Exception ignore) {
      return null;
    }
  }
}
