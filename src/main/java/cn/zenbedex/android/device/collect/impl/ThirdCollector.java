package cn.zenbedex.android.device.collect.impl;

import android.content.Context;

import cn.zenbedex.android.device.TaskCallback;
import cn.zenbedex.android.device.collect.CollectTask;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

/** DeviceMonitor collector "process". */
public class ThirdCollector extends CollectTask {
    public ThirdCollector(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    public String getName() {
        return "process";
    }

    @Override
    protected Object collect() {
        // Only the number of process names is reported, as decimal text such as "42", never the
        // names.
        return DeviceInfoCollector.collectProcessInfo(context);
    }
}
