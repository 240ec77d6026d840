package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.state.SystemStateProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Runs state readers against a context and keeps the ones that reported ready. */
class DeviceCollector {
    private final Context context;
    /**
     * Copy-on-write, so providers may be added from other threads while the list is read.
     */
    private final List<SystemStateProvider> ready = new CopyOnWriteArrayList<>();

    DeviceCollector(Context context) {
        this.context = context;
    }

    static Context getContext(DeviceCollector collector) {
        return collector.context;
    }

    /**
     * A null provider is ignored; the same provider added twice is kept twice.
     */
    static void handleStateProvider(DeviceCollector collector, SystemStateProvider provider) {
        if (provider != null) {
            collector.ready.add(provider);
        }
    }
}
