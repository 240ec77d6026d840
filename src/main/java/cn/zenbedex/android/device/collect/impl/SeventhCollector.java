package cn.zenbedex.android.device.collect.impl;

import android.content.Context;

import cn.zenbedex.android.device.TaskCallback;
import cn.zenbedex.android.device.collect.CollectTask;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

/** DeviceMonitor collector "cache". */
public class SeventhCollector extends CollectTask {
    public SeventhCollector(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    public String getName() {
        return "cache";
    }

    @Override
    protected Object collect() {
        // Total and free bytes of the cache directory's partition joined by "|", e.g.
        // "64000000000|12000000000".
        return DeviceInfoCollector.collectCacheInfo(context);
    }
}
