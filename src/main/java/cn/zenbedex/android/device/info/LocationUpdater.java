package cn.zenbedex.android.device.info;

import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

final class LocationUpdater implements Runnable {
	public final LocationManager locationManager;

	public final String provider;

	public final LocationListener listener;

	public LocationUpdater(LocationManager locationMgr, String locProvider, LocationListener locListener) {
		this.locationManager = locationMgr;
		this.provider = locProvider;
		this.listener = locListener;
	}

	@Override
	public void run() {
		// requestLocationUpdates needs a Looper to deliver callbacks, and a worker thread has none
		// until prepare.
		if (Looper.myLooper() == null) {
			Looper.prepare();
		}

		this.locationManager.requestLocationUpdates(this.provider, 3000L, 0.0F, this.listener, Looper.myLooper());
		// loop blocks until this looper quits, so updates are removed only after that.
		Looper.loop();
		this.locationManager.removeUpdates(this.listener);
	}
}
