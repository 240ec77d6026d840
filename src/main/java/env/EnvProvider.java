/*
 * Implements the AppConfig service, registered through DRouter's @Service annotation. It holds an
 * environment name loaded lazily from serialized preferences, plus a build-info object and a
 * retry-click callback that callers set. Each getter returns whatever the matching setter last
 * stored, or null before any set.
 */
package env;

import listener.ErrorRetryClickListener;

import com.didi.drouter.annotation.Service;
import com.jalrevo.lib.cache.sp.SerializeKt;

import config.AppConfig;

@Service(
        function = AppConfig.class,
        cache = 2
)
public class EnvProvider implements AppConfig {
    public ErrorRetryClickListener callback;
    /**
     * Null means not yet loaded; once filled, this instance never rereads preferences, so a later
     * change to the stored value is not seen here.
     */
    public String environment = null;
    /**
     * A different ErrorRetryClickListener type from the callback field, taken from the buildinfo
     * package.
     */
    public buildinfo.ErrorRetryClickListener buildInfo;
    @Override
    public String getEnvironment() {
        // Read once from preferences, "release" when nothing is stored
        if (environment == null) {
            environment = SerializeKt.deserialize("sp_key_env",String.class,"release");
        }
        return environment;
    }

    @Override
    public void setBuildInfo(buildinfo.ErrorRetryClickListener buildInfo) {
        this.buildInfo = buildInfo;
    }

    @Override
    public buildinfo.ErrorRetryClickListener getBuildInfo() {
        return buildInfo;
    }

    @Override
    public void setCallback(ErrorRetryClickListener callback) {
        this.callback = callback;
    }

    @Override
    public ErrorRetryClickListener getCallback() {
        return this.callback;
    }
}
