/*
 * Stores a Context and TelephonyManager pair and passes them to DeviceUtils2.create whenever the
 * supplier's get is called.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class TelephonyProvider
    implements ValueSupplier {
  private final Context context;
  private final TelephonyManager telephonyManager;

  private TelephonyProvider(Context context, TelephonyManager manager) {
    this.context = context;
    telephonyManager = manager;
  }

  public static TelephonyProvider create(Context context, TelephonyManager manager) {
    return new TelephonyProvider(context, manager);
  }

  @Override public Object get() {
    // LocationProvider calls the same method name, so the TelephonyManager argument type selects
    // which overload of create runs.
    return DeviceUtils2.create(context, telephonyManager);
  }
}
