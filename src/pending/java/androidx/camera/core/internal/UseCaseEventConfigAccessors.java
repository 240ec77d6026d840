/*
 * Reads the use-case event callback option from a UseCaseEventConfig. The OrDefault form returns
 * the given callback when none is set, and its result is marked Nullable because that fallback may
 * itself be null.
 */
package androidx.camera.core.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.UseCase;

public final class UseCaseEventConfigAccessors {
    @NonNull
    public static UseCase.EventCallback getUseCaseEventCallback(UseCaseEventConfig useCaseEventConfig) {
        return useCaseEventConfig.retrieveOption(UseCaseEventConfig.OPTION_USE_CASE_EVENT_CALLBACK);
    }

    @Nullable
    public static UseCase.EventCallback getUseCaseEventCallbackOrDefault(UseCaseEventConfig useCaseEventConfig, UseCase.EventCallback eventCallback) {
        return useCaseEventConfig.retrieveOption(UseCaseEventConfig.OPTION_USE_CASE_EVENT_CALLBACK, eventCallback);
    }
}
