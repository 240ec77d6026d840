package cn.zenbedex.android.device.collect.impl;

import android.content.Context;

import cn.zenbedex.android.device.TaskCallback;
import cn.zenbedex.android.device.collect.CollectTask;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

/** DeviceMonitor collector "environment". */
public class FourthCollector extends CollectTask {
    public FourthCollector(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    public String getName() {
        return "environment";
    }

    @Override
    protected Object collect() {
        // Two values joined by "|": the root check first, then the emulator check, in that order.
        return DeviceInfoCollector.collectEnvironmentInfo(context);
    }
}
