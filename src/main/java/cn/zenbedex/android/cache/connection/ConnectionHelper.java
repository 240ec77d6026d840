package cn.zenbedex.android.cache.connection;

/**
 * A connection whose life is reported to a listener.
 */
public interface ConnectionHelper {
    interface Listener {
        void onStart();

        void onStop();

        void onDone();
    }
}
