// Stand-in for the android-startup library: the manager's settings.
package com.rousetime.android_startup.model;

import com.rousetime.android_startup.StartupListener;

public class StartupConfig {
    public final LoggerLevel loggerLevel;
    public final boolean openStatistics;
    public final StartupListener listener;

    StartupConfig(Builder builder) {
        loggerLevel = builder.loggerLevel;
        openStatistics = builder.openStatistics;
        listener = builder.listener;
    }

    public static class Builder {
        private LoggerLevel loggerLevel = LoggerLevel.NONE;
        private boolean openStatistics;
        private StartupListener listener;

        public Builder setLoggerLevel(LoggerLevel loggerLevel) {
            this.loggerLevel = loggerLevel;
            return this;
        }

        public Builder setOpenStatistics(boolean openStatistics) {
            this.openStatistics = openStatistics;
            return this;
        }

        public Builder setListener(StartupListener listener) {
            this.listener = listener;
            return this;
        }

        public StartupConfig build() {
            return new StartupConfig(this);
        }
    }
}
