/*
 * Contract for the current user. It saves, reads and removes a locally stored UserModel, fetches
 * the user remotely and reports through IUserCallback, and answers a leader check.
 */
package com.jalrevo.module.base.api.user;

import androidx.lifecycle.LifecycleOwner;

import com.jalrevo.module.base.api.user.model.UserModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IUserService {
    void saveUser(@NotNull UserModel user);
    @Nullable UserModel getUserFromLocal();
    void removeUser();
    /**
     * Both the lifecycle owner and the callback may be null.
     */
    void getUserFromRemote(@Nullable LifecycleOwner lifecycleOwner, @Nullable IUserCallback callback);
    boolean isLeader();
    interface IUserCallback {
        void onSuccess(@Nullable UserModel user);
        void onFail(@Nullable String msg);
    }
}
