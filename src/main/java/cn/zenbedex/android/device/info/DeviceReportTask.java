package cn.zenbedex.android.device.info;

class DeviceReportTask implements Runnable {
	public final DeviceUtils2 deviceUtils;

	public DeviceReportTask(DeviceUtils2 utils) {
		this.deviceUtils = utils;
	}

	@Override
	public void run() {
		// report receives the decoded form of the package name, not the stored value.
		DeviceUtils2.load(this.deviceUtils).report(StringCodec.decode(DeviceUtils2.packageName(this.deviceUtils), 121));
	}
}
