/*
 * Start and end timestamps of a date selection from the picker.
 */
package com.jalrevo.module.webview.bridge

data class DateBean(
    val startTimestamp: Long,
    val endTimestamp: Long
)
