/*
 * Supplies an Integer from DeviceUtils2.getLevel, computed from a Context and LocationManager
 * fixed when create is called; get simply forwards to getLevel.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.location.LocationManager;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class SdkLevelProvider
    implements ValueSupplier {
  private Context context;
  private final LocationManager locationManager;

  private SdkLevelProvider(Context context, LocationManager manager) {
    this.context = context;
    locationManager = manager;
  }

  public static SdkLevelProvider create(Context context, LocationManager manager) {
    return new SdkLevelProvider(context, manager);
  }

  /**
   * Because this overrides ValueSupplier.get, the interface must allow Throwable; getLevel itself
   * declares no checked exception.
   */
  @Override public Object get() throws Throwable {
    return getLevel();
  }

  /**
   * Calls DeviceUtils2.getLevel anew on every invocation.
   */
  public Integer getLevel() {
    return DeviceUtils2.getLevel(context, locationManager);
  }
}
