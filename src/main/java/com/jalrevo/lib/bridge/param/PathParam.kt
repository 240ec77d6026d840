/*
 * Pairs a path, which may be null, with named parameters.
 */
package com.jalrevo.lib.bridge.param

data class PathParam(
    val path: String?,
    val params: Map<String, Any>
)
