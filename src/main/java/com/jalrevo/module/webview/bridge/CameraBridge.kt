/*
 * Handles "/camera/open" by opening the camera for images, compressing each capture with
 * ImageCompressEngine and uploading it through AWSHelper. The uploaded URL is sent back wrapped in
 * a CameraEntry. The camera listener calls uploadToS3 for each captured item. The upload callbacks
 * close the progress dialog opened before the upload and report success, failure or cancel.
 */
package com.jalrevo.module.webview.bridge

import androidx.lifecycle.LifecycleOwner

import com.didi.drouter.annotation.Service
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import com.jalrevo.module.base.gallery.AWSHelper
import com.jalrevo.module.base.ui.XActivity

import com.jalrevo.lib.bridgewrapper.photo.upload.ImageCompressEngine

import java.io.File

@Service(function = [IBridge::class], alias = ["/camera/open"])
class CameraBridge : SyncBridge<Void>() {
    override fun onHandle(bean: Void?, callback: IBridgeCallback?) {
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result list reports nothing. An item without an available path
                    // reports a failure, and each item with one is uploaded separately.
                    result?.forEach {
                        val path: String? = it?.availablePath
                        path?.let { p ->
                            uploadToS3(File(p))
                        } ?: handleFail(Throwable("fail"))
                    }
                }

                override fun onCancel() {
                    handleReject("cancel")
                }

            })
    }

    private fun uploadToS3(file: File) {
        // Nothing happens when no activity is set, and the progress dialog is shown only when the
        // host is an XActivity.
        activity?.let { context ->
            (context as? XActivity<*, *>)?.showProgressDialog()
            AWSHelper.uploadToS3(context, file, false, object : AWSHelper.UploadCallback {
                override fun onCancel() {
                    (activity as? XActivity<*, *>)?.hideProgressDialog()
                    handleReject("cancel")
                }

                // Clearing activity here makes the later callbacks skip hiding the dialog, because
                // they read activity rather than the captured context.
                override fun onDestroy(owner: LifecycleOwner) {
                    activity = null
                }

                override fun onFail(msg: String?) {
                    (activity as? XActivity<*, *>)?.hideProgressDialog()
                    handleFail(Throwable(msg))
                }

                override fun onSuccess(url: String?) {
                    (activity as? XActivity<*, *>)?.hideProgressDialog()
                    handleSuccess(CameraEntry(url))
                }
            })
        }
    }
}
