/*
 * Compresses the picked image URIs with Luban for the picture selector and reports each outcome
 * through the selector's key-value callback. The filter, rename listener and compress listener
 * must all be set on the builder before launch starts the work; each result hands back the
 * original source as its key, paired with the compressed path or null.
 */
package com.jalrevo.lib.bridgewrapper.photo.upload

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
        val builder = Luban.with(context)
        builder.load(source)
        builder.ignoreBy(100)
        builder.filter { needsCompression(it) }
        builder.setRenameListener { buildCompressedFileName(it) }
        builder.setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}

            override fun onSuccess(source: String?, compressFile: File?) {
                call?.onCallback(source, compressFile?.absolutePath)
            }

            override fun onError(source: String?, e: Throwable?) {
                // A null path tells the caller that this source has no compressed file.
                call?.onCallback(source, null)
            }
        })
        builder.launch()
    }

    companion object {
        /**
         * Accepts only local image paths, so remote http sources never go to Luban.
         */
        @JvmStatic
        fun needsCompression(path: String?): Boolean =
            PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)

        /**
         * Keeps the text from the last dot, so "x/photo.png" becomes "CMP_" plus a time-based name
         * plus ".png", while a path without a dot falls back to ".jpg".
         */
        @JvmStatic
        fun buildCompressedFileName(path: String): String {
            val lastDot = path.lastIndexOf(".")
            val extension = if (lastDot != -1) path.substring(lastDot) else ".jpg"
            return DateUtils.getCreateFileName("CMP_") + extension
        }
    }
}
