/*
 * Contract for tying push delivery to a user id, which may be null, or for clearing that binding.
 */
package com.jalrevo.module.base.api.push;

import org.jetbrains.annotations.Nullable;

public interface IPushService {
    void bindUser(@Nullable String uid);
    void unBindUser();
}
