package cn.zenbedex.android.device.collect.impl;

import android.content.Context;

import cn.zenbedex.android.device.TaskCallback;
import cn.zenbedex.android.device.collect.CollectTask;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

/** DeviceMonitor collector "profile". */
public class ThirteenthCollector extends CollectTask {
    public ThirteenthCollector(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    public String getName() {
        return "profile";
    }

    @Override
    protected Object collect() {
        // The profile comes from the static AppProbe call, so the context handed to this task is
        // not used.
        return cn.zenbedex.android.device.probe.AppProbe.getDeviceProfile();
    }
}
