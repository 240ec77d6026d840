/*
 * Gallery result holding either a photo URL or a resource id.
 */
package com.jalrevo.module.webview.bridge

data class GalleryEntry(
    val photoUrl: String?,
    val resourceId: String?,
)
