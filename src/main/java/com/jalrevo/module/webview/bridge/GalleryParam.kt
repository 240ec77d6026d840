/*
 * Gallery request parameter carrying the type code passed to GalleryHelper.
 */
package com.jalrevo.module.webview.bridge

data class GalleryParam(
    val typeCode: String
)
