/*
 * Holds a bridge call's group, its id and optional JSON arguments.
 */
package com.jalrevo.lib.bridge.param

import com.google.gson.JsonObject

data class BridgeRequestParam(
    val group: String,
    val id: String,
    val args: JsonObject?
){
    fun path(): String {
        return "/$group/$id"
    }
}
