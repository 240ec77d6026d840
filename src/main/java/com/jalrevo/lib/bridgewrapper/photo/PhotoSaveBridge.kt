/*
 * Handles a photo-save bridge call by writing each entry of a string list to the device album.
 * Each entry is either an http(s) URL or a Base64 data URL. Below API 33 it first asks for storage
 * read and write permission and saves only if both are granted. URLs are fetched through the image
 * loader, tied to the context's lifecycle. Other strings are decoded on an IO coroutine in the
 * activity's lifecycleScope. Each non-empty entry reports its own handleSuccess or handleFail, so
 * three images produce three reports.
 */
package com.jalrevo.lib.bridgewrapper.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Service
import com.jalrevo.image.loader.ImageLoaderOptions
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import com.jalrevo.lib.bridgewrapper.ext.saveToAlbum
import com.permissionx.guolindev.PermissionMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import callback.BitmapLoadCallback

@Service(alias = ["/photo/save"], function = [IBridge::class])
class PhotoSaveBridge : SyncBridge<PhotoSaveBridge.SaveGalleryParam>() {

    override fun onHandle(param: SaveGalleryParam?, callback: IBridgeCallback?) {
        // A host that is not an AppCompatActivity ends the call here without any report.
        val activity = activity as? AppCompatActivity ?: return
        when {
            param == null -> handleIllegalArgument()
            // From API 33 on, the else branch saves without requesting any permission.
            Build.VERSION.SDK_INT < 33 ->
                PermissionMediator(activity)
                    .permissions(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            savePhotos(activity, param.images)
                        } else {
                            handleReject()
                        }
                    }

            else -> savePhotos(activity, param.images)
        }
    }

    /**
     * Only the element at index 1 is used, so "data:image/png;base64,AAAA" yields "AAAA". A
     * payload with further commas keeps only the text up to the second comma. BitmapFactory
     * returns null for bytes it cannot decode.
     */
    private fun base64ToPicture(imgStr: String?): Bitmap? {
        // Data URL: the Base64 payload follows the first comma
        val base64 = imgStr?.split(",")
        // With no comma, split returns a single element and there is no payload, so null is returned.
        base64?.getOrNull(1)?.let {
            val array = Base64.decode(it, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(array, 0, array.size)
        }
        return null
    }

    interface ILoaderImage {
        fun onResult(bitmap: Bitmap?)
    }

    /**
     * The context is cast to LifecycleOwner without a check, so callers must pass a
     * lifecycle-owning context. The loader's failure is reported to the listener as a null bitmap.
     */
    fun loadImage(context: Context?, url: String, image: ILoaderImage?) {
        ImageLoaderOptions.Builder(context).url(url).setLifecycle(((context) as LifecycleOwner).lifecycle).listener(object : BitmapLoadCallback {
            override fun onFail() {
                image?.onResult(null)
            }

            override fun onSuccess(bitmap: Bitmap?) {
                image?.onResult(bitmap)
            }
        }).build().prefetch()
    }

    private fun save2Gallery(context: Context, url: String, name: String) {
        if (!TextUtils.isEmpty(url)) {
            // With name "image" this yields "image_<millis>.jpg", so two entries saved in the same
            // millisecond get the same file name.
            val fileName = "${name}_${System.currentTimeMillis()}.jpg"

            // The "http" prefix also matches "https". Any other string is treated as a data URL.
            if (url.startsWith("http")) {
                loadImage(context, url, object : ILoaderImage {
                    override fun onResult(bitmap: Bitmap?) {
                        if (bitmap == null) {
                            handleFail()
                        } else {
                            val uri = bitmap.saveToAlbum(context, fileName)

                            if (uri != null) {
                                handleSuccess()
                            } else {
                                handleFail()
                            }
                        }
                    }

                })
            } else {
                // A decode or save failure inside the coroutine is caught and reported here.
                (context as? AppCompatActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
                    try {
                        val image = base64ToPicture(url)
                        val result = image?.saveToAlbum(context, fileName)

                        if (result != null) {
                            handleSuccess()
                        } else {
                            handleFail()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleFail()
                    }
                }
            }


        }
    }

    /**
     * A null list reports an illegal argument, while an empty list saves nothing and reports
     * nothing.
     */
    private fun savePhotos(context: Context, images: MutableList<String>?) {
        images?.let {
            it.forEach { item ->
                save2Gallery(context, item, "image")
            }
        } ?: apply {
            handleIllegalArgument("images is empty")
        }
    }

    @Keep
    data class SaveGalleryParam(
        var type: Int,
        var images: MutableList<String>?
    )

}
