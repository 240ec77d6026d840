package configprovider;

import buildinfo.ErrorRetryClickListener;
import config.AppConfig;
import service.ServiceLocator;

/**
 * Values the app reads from its build: the version that keys the web cache, and the Google Maps
 * and Places API keys for the environment. The keys are secrets that the source tree never held,
 * so there are none here: both give null, and Places and the map's address search stay
 * unconfigured until a build supplies them.
 */
public final class ConfigProvider {

    private ConfigProvider() {
    }

    /** The app's version code (0 before the build info is set). */
    public static int version() {
        // Needs AppConfig registered with ServiceLocator. Until setBuildInfo has run, the version
        // is 0.
        ErrorRetryClickListener info = ServiceLocator.getService(AppConfig.class).getBuildInfo();
        return info == null ? 0 : info.versionCode;
    }

    /** The Places API key for {@code config}'s environment: none in this tree. */
    public static String getPlacesApiKey(AppConfig config) {
        // Callers get null for every environment and must treat Places as unconfigured.
        return null;
    }

    /** The Maps API key for {@code config}'s environment: none in this tree. */
    public static String getApiKey(AppConfig config) {
        // Callers get null for every environment, so the map's address search has no key.
        return null;
    }
}
