package cn.zenbedex.android.config.switches;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners that want to hear when the collected data changes; registering the same listener
 * again has no effect.
 */
public final class ListenerRegistry {
    public interface Listener {
        void onChanged();
    }

    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void register(Listener listener) {
        // contains uses equals, so listeners that are equal, such as ContextHolders for one
        // manager, are kept once.
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void notifyChanged() {
        // The copy-on-write list allows registering during notification. Each listener's throwable
        // is swallowed so the rest still run.
        for (Listener l : LISTENERS) {
            try {
                l.onChanged();
            } catch (Throwable ignored) {
            }
        }
    }
}
