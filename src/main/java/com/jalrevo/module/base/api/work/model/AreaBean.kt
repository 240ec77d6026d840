/*
 * One point with nullable string coordinates and a sort value defaulting to 0.
 */
package com.jalrevo.module.base.api.work.model

data class AreaBean (
    val lat : String? = null,
    val lng : String? = null,
    val sort : Int = 0
)
