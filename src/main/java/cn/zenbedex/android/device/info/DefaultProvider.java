/*
 * Adapts DeviceUtils2.read to the ValueSupplier interface; instances come only from create,
 * because the constructor is private.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class DefaultProvider implements ValueSupplier {

  private DefaultProvider() {
  }

  public static DefaultProvider create() {
    return new DefaultProvider();
  }

  @Override public Object get() {
    return DeviceUtils2.read();
  }
}
