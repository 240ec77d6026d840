/*
 * Configures Fresco as the image pipeline and sets default options on ImageLoaderHolder, as a
 * startup task on the I/O thread pool after SecurityTask. The main thread is not held until this
 * task completes. Images are fetched through the OkHttp client from OkHttpManager and cached on
 * disk under the app cache directory. Request logging is enabled only in debug builds.
 */
package com.jalrevo.module.main.module.task

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import com.facebook.common.internal.Suppliers
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.jalrevo.image.loader.ImageLoaderHolder
import com.jalrevo.image.loader.ImageLoaderOptions
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import com.facebook.imagepipeline.core.ImagePipelineConfig
import java.util.concurrent.Executor
import config.AppConfig
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.listener.RequestLoggingListener
import image.ActivityMemoryTrimmer
import image.OkHttpManager
import service.ServiceLocator
import appcontext.AppContextHolder

class ImageTask : AndroidStartup<Boolean>() {

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun createExecutor(): Executor {
        return TaskExecutorManager.instance.ioThreadPoolExecutor
    }

    override fun dependenciesByName(): List<String> {
        return listOf(SecurityTask::class.java.name)
    }

    override fun create(context: Context): Boolean {
        val debug = ServiceLocator.getService(AppConfig::class.java).buildInfo.debug
        val appContext: Context = AppContextHolder.context
        val imageLoader = ImageLoaderHolder.instance
        // An existing loader is kept; only a null loader is replaced with a new OkHttpManager.
        if (imageLoader.loader == null) {
            imageLoader.loader = OkHttpManager()
        }
        imageLoader.loader as OkHttpManager
        val cacheDir = appContext.applicationContext.cacheDir
        // Files go to cacheDir/image. The limit is 200 MiB (209715200 bytes), and it drops to 40
        // MiB (41943040 bytes) when the device is low on disk space.
        val diskCacheConfig = DiskCacheConfig.newBuilder(appContext)
            .setBaseDirectoryName("image")
            //缓存文件夹路径
            .setBaseDirectoryPathSupplier(Suppliers.of(cacheDir))
            //配置最大缓存大小 200M
            .setMaxCacheSize((200 * 1024 * 1024).toLong())
            .setMaxCacheSizeOnLowDiskSpace((40 * 1024 * 1024).toLong())
            .build()
        val memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance()
        val okHttpClient = OkHttpManager.getOkHttpClient()
        // RGB_565 uses 2 bytes per pixel instead of the 4 bytes of ARGB_8888 and has no alpha
        // channel. Downsampling decodes large images at a reduced size.
        val imagePipelineConfig = ImagePipelineConfig.newBuilder(appContext.applicationContext)
            .setNetworkFetcher(OkHttpNetworkFetcher(okHttpClient))
            .setDownsampleEnabled(true)
            .experiment().setWebpSupportEnabled(true)
            .setMainDiskCacheConfig(diskCacheConfig)
            .setBitmapsConfig(Bitmap.Config.RGB_565)
            .setBitmapMemoryCacheParamsSupplier(
                ActivityMemoryTrimmer(
                    appContext.getSystemService(
                        Context.ACTIVITY_SERVICE
                    ) as ActivityManager
                )
            )
            .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
            .apply {
                // The RequestLoggingListener is set only when the AppConfig debug flag is true.
                // Otherwise no request listeners are configured here.
                if (debug) {
                    setRequestListeners(hashSetOf<RequestListener>().apply {
                        add(RequestLoggingListener())
                    })
                }
            }
            .build()
        Fresco.initialize(appContext, imagePipelineConfig)
        // The default loader options are assigned only after Fresco.initialize has returned.
        imageLoader.options =
            ImageLoaderOptions.Builder(appContext).apply { isDefault = true }
                .apply { resId = -1 }.build()
        return true
    }


}
