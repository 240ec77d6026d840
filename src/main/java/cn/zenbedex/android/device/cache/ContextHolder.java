package cn.zenbedex.android.device.cache;

import cn.zenbedex.android.config.switches.ListenerRegistry;

/**
 * Keeps the manager's timestamp current when the collected context changes; one per manager.
 */
class ContextHolder implements ListenerRegistry.Listener {
    private final CacheManager manager;

    ContextHolder(CacheManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChanged() {
        manager.refresh();
    }

    @Override
    public boolean equals(Object o) {
        // Equal when wrapping the same manager instance, so ListenerRegistry keeps one per
        // manager.
        return o instanceof ContextHolder && ((ContextHolder) o).manager == manager;
    }

    @Override
    public int hashCode() {
        // Identity hash, to match the identity test in equals.
        return System.identityHashCode(manager);
    }
}
