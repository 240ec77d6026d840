/*
 * Holds one eagerly created instance that getInstance returns, whose get delegates to
 * DeviceUtils2.load; the public constructor still permits further instances.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class SharedProvider implements ValueSupplier {
  private static SharedProvider instance = new SharedProvider();

  public SharedProvider() {
  }

  public static SharedProvider getInstance() {
    return instance;
  }

  @Override public Object get() {
    return DeviceUtils2.load();
  }
}
