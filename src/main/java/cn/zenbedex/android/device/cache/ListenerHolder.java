package cn.zenbedex.android.device.cache;

import cn.zenbedex.android.config.switches.ListenerRegistry;

/**
 * Refreshes the manager when a registered change is reported; one per manager.
 */
class ListenerHolder implements ListenerRegistry.Listener {
    /**
     * Compared by identity, so two holders for the same manager count as one.
     */
    private final CacheManager manager;

    ListenerHolder(CacheManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChanged() {
        manager.refresh();
    }

    @Override
    public boolean equals(Object o) {
        // Reference equality on the manager; hashCode below must stay identity-based to match it.
        return o instanceof ListenerHolder && ((ListenerHolder) o).manager == manager;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(manager);
    }
}
