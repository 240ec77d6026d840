/*
 * Lets a bridge caller take or pick one photo, uploads it through AWSHelper and reports the result
 * through the SyncBridge handle callbacks. onHandle passes the parsed parameter to openAlbum,
 * which opens the camera or the system gallery; each picked item's path goes to uploadToS3. That
 * method turns a content URI into a cache file copy, then uploads on the IO dispatcher inside the
 * activity's lifecycleScope. Credentials, debug mode and the HTTP client come from open hooks that
 * subclasses override.
 */
package com.jalrevo.lib.bridgewrapper.photo.upload

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Service
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * 照片上传
 */
@Service(alias = ["/photo/upload"], function = [IBridge::class])
open class PhotoUploadBridge: SyncBridge<PhotoUploadBridge.PhotoUploadParam>() {

    /**
     * Parsed from the request JSON. A type of 0 opens the camera; any other value, null included,
     * opens the gallery. private must be non-null, or uploadToS3 reports an illegal argument.
     */
    @Keep
    data class PhotoUploadParam(
        val type: Int?,
        val private: Boolean?,
    )

    /**
     * Sent to handleSuccess. photoUrl is empty when AWSHelper reports a null URL. filePath is the
     * local file that was uploaded, which is the cache copy when the picker returned a content
     * URI.
     */
    @Keep
    data class PhotoUploadEntry(
        val photoUrl: String,
        val filePath: String? = null,
    )

    /**
     * Open hooks for subclasses; their return values are passed unchanged to AWSHelper.uploadToS3
     * on every upload.
     */
    open fun isDebug(): Boolean { return false }

    open fun getAccessKey(): String { return "" }

    open fun getSecretKey(): String { return "" }

    /**
     * The null default is passed on to AWSHelper as it is.
     */
    open fun getOkHttpClient(): OkHttpClient? { return null }

    /**
     * A null parameter reports an illegal argument and opens no picker.
     */
    private fun openAlbum(activity: AppCompatActivity, param: PhotoUploadParam?, callback: IBridgeCallback?) {
        param?.let {
            when (it.type) {
                0 -> openCamera(activity, it, callback)
                else -> openGallery(activity, it)
            }
        } ?: handleIllegalArgument()
    }

    private fun openCamera(activity: AppCompatActivity, params: PhotoUploadParam, callback: IBridgeCallback?) {
        PictureSelector
            .create(activity)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Each non-null item with a path starts its own upload. An item without
                // availablePath reports a failure. A null list does nothing.
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.let { list ->
                        for (file in list) {
                            file?.availablePath?.let {
                                uploadToS3(it, params)
                            } ?: run {
                                handleFail(Throwable("fail"))
                            }
                        }
                    }
                }

                override fun onCancel() {
                    handleCancel()
                }
            })
    }

    /**
     * Uses the system gallery in single-selection mode, so at most one item is expected per
     * result.
     */
    private fun openGallery(activity: AppCompatActivity, params: PhotoUploadParam) {
        PictureSelector
            .create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forSystemResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.let { list ->
                        for (file in list) {
                            file?.availablePath?.let {
                                uploadToS3(it, params)
                            } ?: run {
                                handleFail(Throwable("fail"))
                            }
                        }
                    }
                }

                override fun onCancel() {
                    handleCancel()
                }
            })
    }

    /**
     * With no activity the method returns without any callback. The private flag is checked before
     * any coroutine starts.
     */
    private fun uploadToS3(path: String, param: PhotoUploadParam?) {
        activity?.let { activity ->
            if (param?.private == null) {
                handleIllegalArgument()
                return
            }
            (activity as? AppCompatActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
                try {
                    // Called inside the try, so a failed content copy reaches handleFail through
                    // the catch below.
                    val file = getFile(activity, path)
                    AWSHelper.uploadToS3(
                        file,
                        param.private ?: false,
                        isDebug(),
                        getAccessKey(),
                        getSecretKey(),
                        object : AWSHelper.UploadCallback {
                            override fun onSuccess(url: String?) {
                                handleSuccess(
                                    PhotoUploadEntry(
                                        photoUrl = url ?: "",
                                        filePath = file.absolutePath
                                    )
                                )
                            }

                            override fun onFail(message: String?) {
                                handleFail(Throwable(message))
                            }

                            override fun onCancel() {
                                handleCancel()
                            }
                        },
                        getOkHttpClient(),
                    )
                } catch (e: Exception) {
                    // Catches exceptions thrown during this call. Failures that AWSHelper reports
                    // through onFail arrive separately.
                    e.printStackTrace()
                    handleFail(e)
                }
            } ?: run {
                handleIllegalArgument()
            }
        }
    }

    private fun getFile(context: Context, path: String): File {
        return if (isContent(path)) {
            val target = generateTmp(context)
            val uri = Uri.parse(path)
            copyFile(context, uri, target)
            File(target)
        } else File(path)
    }

    private fun isContent(path: String): Boolean {
        return !TextUtils.isEmpty(path) && path.startsWith("content://")
    }

    private fun generateTmp(context: Context): String {
        val path = context.cacheDir
        // Names come from the current time in milliseconds. A file left with the same name is
        // deleted first, so the copy starts from an empty target.
        val file = File(path, "tmp_${System.currentTimeMillis()}.jpg")
        if (file.exists()) {
            file.delete()
        }
        return file.absolutePath
    }

    private fun copyFile(context: Context, uri: Uri, destPath: String) {
        val dest = File(destPath)
        // Copy errors are printed and rethrown, so a failed copy never hands back the target path
        // for upload.
        try {
            // Read-only descriptor. AutoCloseInputStream closes the descriptor when the stream is
            // closed in writeFileFromInputStream.
            val fileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            val inputStream: InputStream = ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor)
            val os: OutputStream = FileOutputStream(dest)
            writeFileFromInputStream(inputStream, os)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Reads in BYTE_SIZE chunks until read returns -1. For example, a 2500-byte source is written
     * as 1024, 1024 and 452 bytes. The streams are closed in finally even when the copy fails.
     */
    private fun writeFileFromInputStream(inputStream: InputStream, os: OutputStream) {
        var bis: BufferedInputStream? = null
        var bos: BufferedOutputStream? = null
        try {
            bis = BufferedInputStream(inputStream)
            bos = BufferedOutputStream(os)
            val data = ByteArray(BYTE_SIZE)
            var len: Int
            while (bis.read(data).also { len = it } != -1) {
                os.write(data, 0, len)
            }
            os.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            close(bis)
            close(bos)
        }
    }

    /**
     * Exceptions from close are swallowed, so a failing close cannot replace the result or
     * exception of the copy.
     */
    private fun close(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (_: Exception) {
                // nothing
            }
        }
    }

    /**
     * Size in bytes of the copy buffer.
     */
    private val BYTE_SIZE = 1024

    /**
     * With no activity, or one that is not an AppCompatActivity, nothing opens and no callback is
     * made.
     */
    override fun onHandle(param: PhotoUploadParam?, callback: IBridgeCallback?) {
        (activity as? AppCompatActivity)?.let { activity ->
            openAlbum(activity, param, callback)
        }
    }

    override fun parseArgs(gson: Gson?): PhotoUploadParam? {
        // Fields missing from the args JSON stay null. A null gson gives a null parameter, which
        // openAlbum reports as an illegal argument.
        return gson?.fromJson(request?.args, PhotoUploadParam::class.java)
    }
}
