package config;

import buildinfo.ErrorRetryClickListener;

/**
 * The app's environment and build information, served by env.EnvProvider through ServiceLocator.
 */
public interface AppConfig {
    /** The server environment: dev, daily, pre, gray, release or alpha. */
    String getEnvironment();

    /**
     * This is buildinfo's ErrorRetryClickListener. configprovider.ConfigProvider.version reads its
     * versionCode.
     */
    void setBuildInfo(ErrorRetryClickListener buildInfo);

    ErrorRetryClickListener getBuildInfo();

    /**
     * This one is listener's ErrorRetryClickListener, a different type from the build info's.
     */
    void setCallback(listener.ErrorRetryClickListener callback);

    listener.ErrorRetryClickListener getCallback();
}
