package cn.zenbedex.android.device.probe.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The vendor probes that have been started, for later queries. */
final class ProbeRegistry {
    /**
     * The list is copy-on-write, so it can be iterated while providers are registered.
     */
    private static final List<Object> PROVIDERS = new CopyOnWriteArrayList<>();

    static void register(Object provider) {
        // Null and equal providers are skipped; providers() returns this live list, not a copy.
        if (provider != null && !PROVIDERS.contains(provider)) {
            PROVIDERS.add(provider);
        }
    }

    static List<Object> providers() {
        return PROVIDERS;
    }
}
