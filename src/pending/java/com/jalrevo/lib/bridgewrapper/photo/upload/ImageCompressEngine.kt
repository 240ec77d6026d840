package com.jalrevo.lib.bridgewrapper.photo.upload

import android.content.Context
import android.net.Uri

import androidx.camera.core.internal.a

import com.google.firebase.messaging.l_2
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils

import compress.SalesBdListenerAdapter

import java.io.File

import top.zibin.luban.g_2

class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
        val builder = g_2.a(context)
        builder.b(source)
        builder.b = 100
        builder.f = a.d
        builder.c = l_2.c
        builder.e = object : SalesBdListenerAdapter {
            override fun onStart() {}

            override fun onSuccess(source: String?, compressFile: File?) {
                call?.onCallback(source, compressFile?.absolutePath)
            }

            override fun onError(source: String?, e: Throwable?) {
                call?.onCallback(source, null)
            }
        }
        builder.a()
    }

    companion object {
        @JvmStatic
        fun needsCompression(path: String?): Boolean =
            PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)

        @JvmStatic
        fun buildCompressedFileName(path: String): String {
            val lastDot = path.lastIndexOf(".")
            val extension = if (lastDot != -1) path.substring(lastDot) else ".jpg"
            return DateUtils.getCreateFileName("CMP_") + extension
        }
    }
}
