/*
 * Carries the member id for ad init, and @Keep stops shrinkers from removing or renaming it.
 */
package com.jalrevo.module.rn.bridge

import androidx.annotation.Keep

@Keep
data class InitAdBean(
    val memberId: String
)
