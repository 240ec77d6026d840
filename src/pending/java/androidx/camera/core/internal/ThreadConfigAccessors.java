/*
 * Reads the background executor option from a ThreadConfig. The OrDefault form returns the
 * caller's executor when the option is unset.
 */
package androidx.camera.core.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public final class ThreadConfigAccessors {
    @NonNull
    public static Executor getBackgroundExecutor(ThreadConfig threadConfig) {
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }

    @Nullable
    public static Executor getBackgroundExecutorOrDefault(ThreadConfig threadConfig, Executor executor) {
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, executor);
    }
}
