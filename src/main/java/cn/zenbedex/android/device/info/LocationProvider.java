/*
 * Stores a Context and LocationManager pair and passes them to DeviceUtils2.create each time the
 * supplier's get is invoked.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.location.LocationManager;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class LocationProvider
    implements ValueSupplier {
  private final Context context;
  private final LocationManager locationManager;

  private LocationProvider(Context context, LocationManager manager) {
    this.context = context;
    locationManager = manager;
  }

  public static LocationProvider create(Context context, LocationManager manager) {
    return new LocationProvider(context, manager);
  }

  @Override public Object get() {
    // Each get calls DeviceUtils2.create again; nothing here caches the result between calls.
    return DeviceUtils2.create(context, locationManager);
  }
}
