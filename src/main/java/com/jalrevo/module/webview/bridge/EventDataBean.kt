/*
 * A string key paired with a string value.
 */
package com.jalrevo.module.webview.bridge

data class EventDataBean(
    val key: String,
    val value: String
)
