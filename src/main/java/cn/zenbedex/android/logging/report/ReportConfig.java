package cn.zenbedex.android.logging.report;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The report services that are bound; a service leaves the list when it stops. */
public class ReportConfig {
    /**
     * Copy-on-write, so services can leave the list while it is being iterated.
     */
    private final List<ReportService> services = new CopyOnWriteArrayList<>();

    public void register(ReportService service) {
        // No duplicate check; unregister removes one occurrence only.
        services.add(service);
    }

    public void unregister(ReportService service) {
        services.remove(service);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ReportService> getServices() {
        return services;
    }
}
