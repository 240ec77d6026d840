/*
 * Holds the device SDK level and the app's target SDK level.
 */
package com.jalrevo.module.webview.bridge

data class AndroidVersionBean(
    val sdkInt: Int,
    val targetSdkVersion: Int
)
