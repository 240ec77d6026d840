/*
 * Wraps an IndicatorConfig reference so it can be passed around.
 */
package ui.indicator;

public class ConfigHolder {

    public IndicatorConfig config;

    public ConfigHolder(IndicatorConfig config) {
        this.config = config;
    }

}
