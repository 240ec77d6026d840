/*
 * Supplies the result of DeviceUtils2.fetch for one Context captured through create; fetch runs
 * again on every get call.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ContextProvider
    implements ValueSupplier {
  private final Context context;

  private ContextProvider(Context context) {
    this.context = context;
  }

  public static ContextProvider create(Context context) {
    return new ContextProvider(context);
  }

  @Override public Object get() {
    return DeviceUtils2.fetch(context);
  }
}
