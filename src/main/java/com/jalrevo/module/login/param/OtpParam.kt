/*
 * Groups an account with its account type and business type strings.
 */
package com.jalrevo.module.login.param

data class OtpParam(
    val account: String,
    val accountType: String,
    val bizType: String
)
