package cn.zenbedex.android.device.collect.impl;

import android.content.Context;

import cn.zenbedex.android.device.TaskCallback;
import cn.zenbedex.android.device.collect.CollectTask;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

/** DeviceMonitor collector "fingerprint". */
public class EighthCollector extends CollectTask {
    /**
     * The context is kept by CollectTask for collect(). This task never reads it.
     */
    public EighthCollector(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    public String getName() {
        // Key the result is reported under; consumers find it by this string.
        return "fingerprint";
    }

    @Override
    protected Object collect() {
        // Runs on whatever thread executes run(). A throw here becomes null data.
        return DeviceInfoCollector.collectSingletonInfo();
    }
}
