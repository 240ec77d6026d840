/*
 * Holds integer error-code constants for the login package; the private constructor leaves
 * INSTANCE as the only object, and the values are compile-time constants.
 */
package com.jalrevo.module.login.exception;

import org.jetbrains.annotations.NotNull;

public final class LoginErrorCode {

    @NotNull
    public static final LoginErrorCode INSTANCE = new LoginErrorCode();

    public static final int CODE_LOGIN_EXPIRED = 1010030007;

    public static final int CODE_LOGIN_TO_VERIFY = 1010030008;

    public static final int CODE_AGG_LOGIN_EXPIRED = -99999;

    private LoginErrorCode() {}
}
