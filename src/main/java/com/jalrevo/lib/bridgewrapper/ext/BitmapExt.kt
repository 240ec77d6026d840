package com.jalrevo.lib.bridgewrapper.ext

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/**
 * Saves the bitmap as a JPEG named [fileName] into the phone's pictures (MediaStore images, in
 * Pictures); returns its content Uri, or null when the media store refuses it or writing fails.
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH exists only from API 29; on older versions the media store picks the
        // folder.
        if (Build.VERSION.SDK_INT >= 29) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    return try {
        // Quality 100 is the highest JPEG quality. compress returns false when encoding fails.
        val written = resolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // When the stream could not be opened or nothing was written, the entry is deleted so that
        // no empty image stays in the gallery.
        if (written == true) uri else null.also { resolver.delete(uri, null, null) }
    } catch (e: Exception) {
        e.printStackTrace()
        resolver.delete(uri, null, null)
        null
    }
}
