package cn.zenbedex.android.logging.report;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Base of a bound report service (ReportService): its context, its config and its executor. */
public abstract class ReportBaseService {
    protected final Context context;
    protected final ReportConfig config;

    /**
     * The constructor keeps only context and config; the executor arrives later through
     * setExecutor.
     */
    protected ReportBaseService(Context context, ReportConfig config) {
        this.context = context;
        this.config = config;
    }

    public abstract void setExecutor(ScheduledThreadPoolExecutor executor);
}
