package cn.zenbedex.android.device;

import cn.zenbedex.android.device.state.SystemStateProvider;

/**
 * Runnable that collects system state, using the collector's context, on whatever thread runs it.
 */
class ProbeUtil implements Runnable {

    public final DeviceCollector provider;

    public final SystemStateProvider stateProvider;

    public ProbeUtil(DeviceCollector provider, SystemStateProvider stateProvider) {
        this.provider = provider;
        this.stateProvider = stateProvider;
    }

    @Override
    public void run() {
        stateProvider.collect(DeviceCollector.getContext(provider));
    }
}
