/*
 * Owns an IndicatorConfig and a holder that points to that same instance. getConfig rebuilds the
 * config if it was cleared, but the holder keeps the old one.
 */
package ui.indicator;

public class ConfigManager {

    public IndicatorConfig config;

    public ConfigHolder holder;

    public ConfigManager() {
        this.config = new IndicatorConfig();
        this.holder = new ConfigHolder(config);
    }

    public IndicatorConfig getConfig() {
        if (config == null) {
            config = new IndicatorConfig();
        }
        return config;
    }
}
