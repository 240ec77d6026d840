package cn.zenbedex.android.device.collect.impl;

import android.content.Context;

import cn.zenbedex.android.device.TaskCallback;
import cn.zenbedex.android.device.collect.CollectTask;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

/** DeviceMonitor collector "elapsed". */
public class NinthCollector extends CollectTask {
    public NinthCollector(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    public String getName() {
        return "elapsed";
    }

    @Override
    protected Object collect() {
        // Milliseconds since boot, counting deep sleep, boxed as a Long; the context is passed but
        // not read.
        return DeviceInfoCollector.readElapsedTime(context);
    }
}
