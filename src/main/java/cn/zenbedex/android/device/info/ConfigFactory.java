/*
 * Supplies a config value under the ValueSupplier contract by calling DeviceUtils2.loadConfig
 * afresh on every get, keeping no result.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ConfigFactory implements ValueSupplier {
    private static ConfigFactory INSTANCE = new ConfigFactory();

    public ConfigFactory() {
    }

    public static ConfigFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceUtils2.loadConfig();
    }
}
