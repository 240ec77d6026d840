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
import h4.ImagePipelineConfig
import java.util.concurrent.Executor
import la.AppConfig
import n2.ErrorRetryClickListener
import n4.PermissionResultCallback
import n4.SalesBdListenerAdapter
import p7.ActivityMemoryTrimmer
import p7.OkHttpManager
import g8.ServiceLocator
import z0.AppContextHolder

class ImageTask : AndroidStartup<Boolean>() {

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    /**
     * Startup does not wait for this task, so image loading may not be ready when the first
     * screens appear.
     */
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
        val debug = ServiceLocator.get(AppConfig::class.java).settings().debug
        val appContext: Context = AppContextHolder.getContext()
        val imageLoader = ImageLoaderHolder.instance
        // Sets OkHttpManager as the strategy only when none is set yet, then casts to it; the cast
        // throws if some other strategy was set earlier.
        if (imageLoader.strategy == null) {
            imageLoader.strategy = OkHttpManager()
        }
        imageLoader.strategy as OkHttpManager
        val cacheDir = appContext.applicationContext.cacheDir
        // Disk cache lives in the app cache dir, capped at 200 MiB (209715200 bytes), with 40 MiB
        // (41943040 bytes) as the low-disk size.
        val diskCacheConfig = ErrorRetryClickListener.newBuilder(appContext)
            .setName("image")
            //缓存文件夹路径
            .setDiskCacheSupplier(Suppliers.of(cacheDir))
            //配置最大缓存大小 200M
            .setMaxCacheSize((200 * 1024 * 1024).toLong())
            .setLowDiskCacheSize((40 * 1024 * 1024).toLong())
            .build()
        val memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance()
        val okHttpClient = OkHttpManager.getOkHttpClient()
        val imagePipelineConfig = ImagePipelineConfig.newBuilder(appContext.applicationContext)
            .setNetworkFetcher(OkHttpNetworkFetcher(okHttpClient))
            .setDownsampleEnabled(true)
            .setWebpSupportEnabled(true)
            .setDiskCacheConfig(diskCacheConfig)
            .setBitmapsConfig(Bitmap.Config.RGB_565)
            .setMemoryTrimmer(
                ActivityMemoryTrimmer(
                    appContext.getSystemService(
                        Context.ACTIVITY_SERVICE
                    ) as ActivityManager
                )
            )
            .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
            .apply {
                // The request listener is added only in debug builds.
                if (debug) {
                    setRequestListeners(hashSetOf<SalesBdListenerAdapter>().apply {
                        add(PermissionResultCallback())
                    })
                }
            }
            .build()
        // The pipeline config must be built before Fresco.initialize; the loader options are set
        // after it.
        Fresco.initialize(appContext, imagePipelineConfig)
        imageLoader.options =
            ImageLoaderOptions.Builder(appContext).setDefaultImage(true)
                .setHintDefaultImage(-1).build2()
        return true
    }


}
