/*
 * Wraps one nullable Int result, so callers must handle null.
 */
package com.jalrevo.module.base.entry

data class IntegerModel(
    val result:Int?
)
