package push;

import com.jalrevo.lib.push.PushConfig;
import com.jalrevo.lib.push.PushHelper;

/**
 * The app's entry to push: the module sets {@link #config} at start-up, then asks for the token;
 * every token fetched through {@link #getToken} also goes to the config's token callback.
 */
public final class ActivityHelper {
    /**
     * This stays null until the module sets it; getToken copes with that.
     */
    public static PushConfig config;

    /** Hears the current token when a caller asks for it with {@link #setToken}. */
    public interface Callback {
        void onToken(String token);
    }

    /** Hears the token that {@link #getToken} fetched. */
    public interface ResultCallback2 {
        void onResult(String token);
    }

    private ActivityHelper() {
    }

    /** Fetches the token, hands it to the config's token callback (if any), then to {@code callback}. */
    public static void getToken(ResultCallback2 callback) {
        PushHelper.fetchToken(token -> {
            // The config is read once, so a reset between the check and the call cannot null it.
            PushConfig current = config;
            if (current != null && current.tokenCallback != null) {
                current.tokenCallback.onToken(token);
            }
            if (callback != null) {
                callback.onResult(token);
            }
        });
    }

    /** Fetches the current token for {@code callback} alone. */
    public static void setToken(Callback callback) {
        // The callback must not be null, because the method reference fails at once on a null
        // receiver.
        PushHelper.fetchToken(callback::onToken);
    }
}
