/*
 * Result sent after a camera upload, holding the uploaded URL.
 */
package com.jalrevo.module.webview.bridge

data class CameraEntry(
    val photoUrl: String?,
)
