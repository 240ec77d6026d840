package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

/**
 * Defers a settings read until get is called, passing the held context through unchanged.
 */
final class SettingsCaller implements ValueSupplier {
    private Context context;

    private SettingsCaller(Context context) {
        this.context = context;
    }

    public static SettingsCaller create(Context context) {
        return new SettingsCaller(context);
    }

    @Override
    public Object get() {
        // Reads the value again on every call.
        return DeviceInfoCollector.readSettingsValue(context);
    }
}
