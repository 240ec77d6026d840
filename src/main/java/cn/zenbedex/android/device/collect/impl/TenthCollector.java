package cn.zenbedex.android.device.collect.impl;

import android.content.Context;

import cn.zenbedex.android.device.TaskCallback;
import cn.zenbedex.android.device.collect.CollectTask;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

/** DeviceMonitor collector "app". */
public class TenthCollector extends CollectTask {
    public TenthCollector(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    public String getName() {
        return "app";
    }

    @Override
    protected Object collect() {
        // Package name and app version joined by "|", for example "com.example.app|1.2.0", read
        // through the context.
        return DeviceInfoCollector.collectDeviceInfo(context);
    }
}
