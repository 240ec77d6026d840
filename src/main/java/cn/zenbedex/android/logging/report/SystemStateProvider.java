package cn.zenbedex.android.logging.report;

import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Getters marked Nullable may return null when the value is not available.
 */
public interface SystemStateProvider {
    @Nullable
    String getSeed();

    boolean isReady();

    String getCode();

    @Nullable
    String getToken();

    @Nullable
    String getLog();

    @Nullable
    String getInfo();

    @Nullable
    String getSignature();

    void setExecutor(ScheduledThreadPoolExecutor executor);
}
