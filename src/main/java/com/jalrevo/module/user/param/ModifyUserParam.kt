/*
 * Carries optional user-update fields, each defaulting to null so a caller sets only what it
 * changes.
 */
package com.jalrevo.module.user.param

data class ModifyUserParam(
    val avatar: String? = null,
    val birthday: String? = null,
    val email: String? = null,
    val gender: Int? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val newPassword: String? = null,
    val oldPassword: String? = null,
    val otp: String? = null,
    val mobile: String? = null
)
