package cn.zenbedex.android.device2.cache.registry;

import cn.zenbedex.android.device2.cache.CacheEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The cache entries to flush on a settings reset. */
public final class CacheRegistry {
    /**
     * Copy-on-write, so entries can be added while a reset walks the list.
     */
    private static final List<CacheEntry> ENTRIES = new CopyOnWriteArrayList<>();

    public static void register(CacheEntry entry) {
        // No duplicate check: an entry registered twice is listed twice.
        if (entry != null) {
            ENTRIES.add(entry);
        }
    }

    public static List<CacheEntry> entries() {
        // Returns a snapshot copy; later registrations do not show up in it.
        return new ArrayList<>(ENTRIES);
    }
}
