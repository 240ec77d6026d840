package cn.zenbedex.android.device.collect.impl;

import android.content.Context;

import cn.zenbedex.android.device.TaskCallback;
import cn.zenbedex.android.device.collect.CollectTask;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

/** DeviceMonitor collector "build". */
public class FirstCollector extends CollectTask {
    public FirstCollector(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    public String getName() {
        return "build";
    }

    @Override
    protected Object collect() {
        // Brand, model, release and SDK level joined by "|", for example "brand|model|13|33"; no
        // context is read.
        return DeviceInfoCollector.collectBuildInfo();
    }
}
