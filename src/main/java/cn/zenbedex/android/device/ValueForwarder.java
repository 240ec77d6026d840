package cn.zenbedex.android.device;

import cn.zenbedex.android.device.state.StateListener;
import cn.zenbedex.android.device.state.SystemStateProvider;

/**
 * Listener that passes ready state back to the collector it was built with.
 */
class ValueForwarder implements StateListener {

    public final DeviceCollector store;

    public ValueForwarder(DeviceCollector collector) {
        store = collector;
    }

    @Override
    public void onStateReady(SystemStateProvider systemStateProvider) {
        DeviceCollector.handleStateProvider(store, systemStateProvider);
    }
}
