package com.jalrevo.lib.bridge

/** Receives a bridge's result as a BridgeResult JSON string. */
interface IBridgeCallback {
    /**
     * The string is JSON, so the receiver parses it rather than showing it.
     */
    fun resolved(result: String)
}
