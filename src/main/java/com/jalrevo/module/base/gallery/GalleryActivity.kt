/*
 * Runs a full-width picker screen anchored to the bottom of the window, reached through the router
 * path, where the user takes a photo with the camera or picks one from the system gallery through
 * PictureSelector. Both pickers use ImageCompressEngine. Both send their result through
 * handleMedia to setResultPath, which returns the media's availablePath under AC_PHOTO_PATH with
 * RESULT_OK and finishes. A cancel only shows an error toast and leaves the screen open. On
 * destroy it clears Fresco's memory caches, including an animated-image cache reached by
 * reflection and kept in OkHttpManager.backingCache.
 */
package com.jalrevo.module.base.gallery

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.didi.drouter.annotation.Router
import com.facebook.cache.common.CacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.image.CloseableImage
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.jalrevo.image.loader.ImageLoaderHolder
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.LibBasePopupGalleryBinding
import com.jalrevo.module.base.gallery.GalleryHelper.Companion.AC_PHOTO_PATH
import com.jalrevo.module.base.gallery.GalleryHelper.Companion.PATH_GALLERY
import com.jalrevo.module.base.ui.XActivity
import image.OkHttpManager
import app.media.ImageCompressEngine
import com.facebook.imagepipeline.cache.CountingMemoryCache

/**
 * 图片选择
 *
 */

@Router(path = PATH_GALLERY)
class GalleryActivity : XActivity<BaseViewModel, LibBasePopupGalleryBinding>() {
    private val TAG = "Gallery"
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        window?.setGravity(Gravity.BOTTOM)
        window.decorView!!.setPadding(0, 0, 0, 0)
        val winParams: WindowManager.LayoutParams? = window?.attributes
        winParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = winParams
        // Each of the four click handlers makes its view unclickable, runs the action, then makes
        // it clickable again 2000 ms later through the view's own queue, so repeated taps within
        // two seconds trigger the action once.
        binding.rootView.setOnClickListener {
            it.isClickable = false
            finish()
            it.postDelayed({ -> it.isClickable = true }, 2000)
        }
        binding.takePhotoItem.setOnClickListener {
            it.isClickable = false
            takePhoto()
            it.postDelayed({ -> it.isClickable = true }, 2000)
        }
        binding.openAlbumItem.setOnClickListener {
            it.isClickable = false
            selectPic()
            it.postDelayed({ -> it.isClickable = true }, 2000)
        }
        binding.closeIv.setOnClickListener {
            it.isClickable = false
            finish()
            it.postDelayed({ -> it.isClickable = true }, 2000)
        }
    }

    /**
     * 拍摄照片
     */
    fun takePhoto() {
        // No selection mode is set for the camera, unlike selectPic; the captured photo,
        // compressed by ImageCompressEngine, goes to handleMedia.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {

                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // 结果回调
                    handleMedia(result)
                }

                override fun onCancel() {
                    gotoFail("cancel")// 取消
                }
            })
    }

    /**
     * 使用系统相册选择照片
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun selectPic() {
        PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE).setCompressEngine(ImageCompressEngine())
            .forSystemResult(object : OnResultCallbackListener<LocalMedia?> {

                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // 结果回调
                    handleMedia(result)
                }

                override fun onCancel() {
                    gotoFail("cancel")// 取消
                }
            })
    }

    override fun initViewModel(): Class<out BaseViewModel> = BaseViewModel::class.java

    override fun onCreateViewBinding(): LibBasePopupGalleryBinding? {
        return LibBasePopupGalleryBinding.inflate(layoutInflater)
    }

    /**
     * 处理图片回调
     */
    private fun handleMedia(list: ArrayList<LocalMedia?>?) {
        // setResultPath is called for every item, even a null one, with its possibly null
        // availablePath; the first call sets RESULT_OK and finishes the activity.
        list?.forEach { it ->
            // 读取媒体信息（结果未使用）
            "文件名: ${it?.fileName}"
            "是否压缩:${it?.isCompressed}"
            "压缩:${it?.compressPath}"
            "原图:${it?.path}"
            "绝对路径:${it?.realPath}"
            "原图路径:${it?.originalPath}"
            "沙盒路径:${it?.sandboxPath}"
            "可用路径:${it?.availablePath}"
            it?.width
            it?.height
            "文件大小: ${it?.size}"

            setResultPath(it?.availablePath)
        }
    }
    //返回结果
    private fun setResultPath(path: String?) {
        // GalleryHelper reads this extra back under the same AC_PHOTO_PATH key, but only when the
        // result code is RESULT_OK.
        val intent = Intent()
        intent.putExtra(AC_PHOTO_PATH, path)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
    /**
     * Both callers pass "cancel", so the string resource is used only when no message is given;
     * the activity stays open after the toast.
     */
    private fun gotoFail(message: String? = null) {
        var msg = message ?: resources.getString(R.string.decline)
        showErrorToast(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cache clearing runs only when the image loader holder yields a non-null loader cast to
        // OkHttpManager.
        var mBmpReuse = ImageLoaderHolder.instance.loader as OkHttpManager?
        if (mBmpReuse != null) {
            Fresco.getImagePipeline().clearMemoryCaches()
            // The reflective lookup runs only while OkHttpManager.backingCache is null, so once it
            // succeeds, later destroys reuse the stored cache. If any step throws, the trace is
            // printed, the field stays null, and the ?. below skips the clear.
            if (OkHttpManager.backingCache == null) {
                try {
                    // Reads the private mAnimatedFactory of the pipeline factory singleton, then
                    // the private mBackingCache of that AnimatedFactoryV2Impl; each field needs
                    // isAccessible set before it is read.
                    val field =
                        ImagePipelineFactory::class.java.getDeclaredField("mAnimatedFactory")
                    field.isAccessible = true
                    val animatedFactory = field[ImagePipelineFactory.getInstance()] as AnimatedFactoryV2Impl

                    val bitmapCache =
                        AnimatedFactoryV2Impl::class.java.getDeclaredField("mBackingCache")
                    bitmapCache.isAccessible = true
                    OkHttpManager.backingCache = bitmapCache[animatedFactory] as CountingMemoryCache<CacheKey, CloseableImage>
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            OkHttpManager.backingCache?.clear()
            // After the general clearMemoryCaches call, the decoded bitmap and encoded image
            // counting caches of the same factory are also cleared.
            ImagePipelineFactory.getInstance().bitmapCountingMemoryCache.clear()
            ImagePipelineFactory.getInstance().encodedCountingMemoryCache.clear()
        }

    }
}
