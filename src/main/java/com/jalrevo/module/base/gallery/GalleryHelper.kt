/*
 * Opens the gallery screen through the router, uploads the chosen photo, and reports a status to
 * an IGalleryCallback; it also opens an image viewer and manages a loading dialog.
 * showGalleryAndUpload waits for the screen's result and either passes the returned path to
 * uploadPhoto or reports STATUS_CANCEL. uploadPhoto shows a loading dialog and requests an upload
 * signature. It then uploads the file with UploadAws using the returned entry and reports the
 * outcome on the main thread through a ResultListener that hides the dialog and calls the
 * IGalleryCallback. The helper's own dialog sits in one companion field, so show and hide calls
 * from any screen act on the same instance.
 */
package com.jalrevo.module.base.gallery

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.jalrevo.module.base.R
import com.jalrevo.module.base.gallery.api.UploadApi
import com.jalrevo.module.base.gallery.param.SignParam
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.utils.ToastStatusUtils
import com.jalrevo.module.base.widget.dialog.LoadingDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import imageviewer.ImageLoaderAdapter
import imageviewer.ImageViewerBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.media.StreamCopier.ResultListener
import app.media.ResponseCallback
import io.reactivex.schedulers.Schedulers
import service.ServiceLocator
import upload.aws.UploadAws

class GalleryHelper {
    interface IGalleryCallback {
        fun onResult(status: Int, url: String?, path: String?)
    }

    companion object {
        /**
         * Set by showProgressDialog and reset to null by hideProgressDialog; shared by every
         * helper call.
         */
        private var mLoadingDialog: LoadingDialog? = null
        const val AC_PHOTO_PATH = "photo_path"
        const val STATUS_SUCCESS = 0//成功
        const val STATUS_FAIL = 1//失败
        const val STATUS_CANCEL = -1//取消
        const val PATH_GALLERY = "/gallery"
        /**
         * 选择图片开始上传
         * [context] 页面实例
         * [typeCode]上传的文件目录code
         * [callback] 结果回调
         * [hideLoading] 上传过程loading隐藏时机，true上传结束，false 回调结束
         */
        fun showGalleryAndUpload(
            context: Context,
            typeCode: String,
            callback: IGalleryCallback? = null,
            hideLoading: Boolean? = true
        ) {
            ServiceLocator.navigate(
                context,
                PATH_GALLERY,
                null,
                -1,
                -1,
                -1
            ) { resultCode, data ->
                var imagePath: String? = null
                // Any result code other than RESULT_OK is reported as STATUS_CANCEL with a null
                // url and path.
                if (resultCode == Activity.RESULT_OK) {
                    // The path may be null here and is still passed on to the upload.
                    imagePath = data?.extras?.getString(AC_PHOTO_PATH)
                    uploadPhoto(
                        context,
                        typeCode,
                        imagePath,
                        callback,
                        hideLoading
                    )
                } else {
                    callback?.onResult(STATUS_CANCEL, null, null)
                }
            }
        }
        /**
         * 显示图片预览器
         * [activity] 显示的页面实例
         * [imgList] 需要显示的图片列表
         * [view] 动画放大的view
         * [integer] 当前显示图片位置
         */
        fun showImageViewer(
            activity: AppCompatActivity, imgList: List<String>, view: View? = null, integer: Int? = 0
        ) {
            val imageViewerBuilder = ImageViewerBuilder(imgList)

            val params = imageViewerBuilder.params
            params.isShowIndicator = true
            // integer must be non-null; a null position throws at this point.
            params.position = integer!!
            //大图占位
            imageViewerBuilder.placeholderResId = R.drawable.lib_base_img_default
            params.placeholderDrawable = null
            //失败地址
            imageViewerBuilder.errorResId = R.drawable.lib_base_img_default
            params.errorDrawable = null
            //加载图片框架
            params.imageLoader = ImageLoaderAdapter()
            params.orientation = 1

            if (view != null) {
                imageViewerBuilder.start(activity, view)
            } else {
                imageViewerBuilder.start(activity, null)
            }
        }

        /**
         * 显示加载框
         */
        fun showProgressDialog(activity: Activity, msg: String? = "") {
            // If the shared dialog is already showing, nothing happens and msg is ignored.
            // Otherwise, a finishing or destroyed activity gets no dialog.
            if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            } else {
                if (activity.isFinishing) {
                    return
                }
                if (activity.isDestroyed) {
                    return
                }
                mLoadingDialog = LoadingDialog.Builder(activity)
                    .setMessage(msg)
                    .show()
                // Back can dismiss the dialog but outside touches cannot; after a back dismissal
                // the field stays set, but the next show sees it is not showing and builds a new
                // one.
                mLoadingDialog!!.setCanceledOnTouchOutside(false)
                mLoadingDialog!!.setCancelable(true)
            }
        }

        fun hideProgressDialog() {
            if (mLoadingDialog != null && mLoadingDialog?.isShowing == true) {
                mLoadingDialog?.dismiss()
            }
            // The field is cleared even when nothing was showing, so the next show always builds a
            // fresh dialog.
            mLoadingDialog = null
        }


        /**
         * 上传
         */
        private fun uploadPhoto(
            context: Context,
            code: String,
            filePath: String?,
            callback: IGalleryCallback? = null,
            hideLoading: Boolean?
        ) {
            // An XActivity uses its own loading dialog and any other Activity uses the helper's
            // shared one; any other Context gets no dialog. onFail and onSuccess hide whichever
            // one was chosen.
            if (context is XActivity<*, *>) {
                context.showProgressDialog()
            } else if (context is Activity) {
                showProgressDialog(context)
            }
            val callback = object : ResultListener {
                override fun onFail(message: String?) {
                    if (context is XActivity<*, *>) {
                        context.hideProgressDialog()
                    } else if (context is Activity) {
                        hideProgressDialog()
                    }
                    var msg = message ?: context.resources.getString(R.string.decline)
                    ToastStatusUtils.INSTANCE.showErrorToast(msg)
                    callback?.onResult(STATUS_FAIL, null, null)
                }

                override fun onSuccess(url: String?) {
                    // With hideLoading false or null, the dialog stays up after success and hiding
                    // it is left to the caller; a failure always hides it.
                    if (hideLoading == true) {
                        if (context is XActivity<*, *>) {
                            context.hideProgressDialog()
                        } else if (context is Activity) {
                            hideProgressDialog()
                        }
                    }
                    callback?.onResult(STATUS_SUCCESS, url, filePath)
                }

            }
            val param = SignParam()
            // The name embeds the current milliseconds, so 1234 gives "fr_1234.jpg".
            param.resourceName = String.format("fr_%s.jpg", System.currentTimeMillis())
            param.typeCode = code
            // One-slot holder so the url from the signature response, written in doOnNext on the
            // io thread, is available to both ResponseCallback handlers after the upload; it stays
            // null if the entry has no url.
            val dis = arrayOfNulls<String>(1)
            HttpClient.getInstance().create(UploadApi::class.java)
                .uploadSign(param)
                .observable.subscribeOn(Schedulers.io())
                .doOnNext { entry -> dis[0] = entry.entry?.url }
                .flatMap { uploadConfig ->
                    return@flatMap Observable.create<Boolean> { emitter ->
                        UploadAws.uploadFile(uploadConfig.entry,
                            filePath,
                            object : upload.aws.UploadCallback {
                                override fun onSuccess() {
                                    emitter.onNext(true)
                                    emitter.onComplete()
                                }

                                override fun onError(e: String?) {
                                    emitter.onError(Throwable(e))
                                }
                            })
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        if (context is LifecycleOwner) AndroidLifecycleScopeProvider.from(
                            context
                        ) else ScopeProvider.UNBOUND
                    )
                )
                .subscribe(
                    ResponseCallback(callback, dis, 0),
                    ResponseCallback(callback, dis, 1),
                )
        }
    }

}
