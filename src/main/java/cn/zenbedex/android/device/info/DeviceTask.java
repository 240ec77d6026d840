/*
 * Runnable that wraps its DeviceUtils2 via DeviceUtils2.of and executes it with
 * ConfigFactory.getInstance().
 */
package cn.zenbedex.android.device.info;

class DeviceTask implements Runnable {

	public final DeviceUtils2 utils;

	public DeviceTask(DeviceUtils2 utils) {
		this.utils = utils;
	}

	@Override
	public void run() {
		
		DeviceUtils2.of(utils)
					.execute(ConfigFactory.getInstance());
		

	}

}
