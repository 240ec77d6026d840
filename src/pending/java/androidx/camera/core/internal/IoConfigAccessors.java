/*
 * Reads the I/O executor option from an IoConfig, either outright or, in the OrDefault form,
 * falling back to the executor the caller passes in when the option is unset.
 */
package androidx.camera.core.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public final class IoConfigAccessors {
    @NonNull
    public static Executor getIoExecutor(IoConfig ioConfig) {
        return ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR);
    }

    @Nullable
    public static Executor getIoExecutorOrDefault(IoConfig ioConfig, Executor executor) {
        return ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR, executor);
    }
}
