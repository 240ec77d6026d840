package cn.zenbedex.android.device.collect.impl;

import android.content.Context;

import cn.zenbedex.android.device.TaskCallback;
import cn.zenbedex.android.device.collect.CollectTask;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

/** DeviceMonitor collector "system". */
public class SecondCollector extends CollectTask {
    public SecondCollector(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    public String getName() {
        return "system";
    }

    @Override
    protected Object collect() {
        // The system properties string from DeviceInfoFacade; collectSystemInfo does not read the
        // context it is given.
        return DeviceInfoCollector.collectSystemInfo(context);
    }
}
