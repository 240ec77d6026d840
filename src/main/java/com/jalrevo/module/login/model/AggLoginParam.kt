/*
 * Holds a login name, password and an optional email OTP that defaults to null.
 */
package com.jalrevo.module.login.model

data class AggLoginParam(
    val loginName: String,
    val loginPwd: String,
    val emailOtp: String? = null
)
