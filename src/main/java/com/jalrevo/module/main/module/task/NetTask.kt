/*
 * Builds the app-wide OkHttp client for the HttpClient singleton, as a startup task on the I/O
 * thread pool with the main thread waiting. It depends on SecurityTask and on CacheTask, because
 * getXBuilder calls serialize and deserialize from the package whose initCache CacheTask runs.
 * initNet asks getXBuilder for a BaseHttpClient.Builder that carries headers, interceptors, an
 * event listener and an executor. It then copies these onto a new OkHttpClient.Builder, adds a
 * disk cache, timeouts and debug logging, and stores the result as okHttpClient.
 */
package com.jalrevo.module.main.module.task

import android.content.Context
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.net.ResultCallAdapterFactory
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.base.http.HttpInterceptor
import com.jalrevo.module.main.module.OkHttpEventListener
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import com.tencent.mmkv.MMKV
import device.id.DeviceIdProvider
import service.ServiceLocator
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import config.AppConfig
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import v7.BaseHttpClient
import v7.HttpLogger
import interceptor.RequestInterceptor
import appcontext.AppContextHolder

class NetTask : AndroidStartup<Boolean>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun createExecutor(): Executor {
        return TaskExecutorManager.instance.ioThreadPoolExecutor
    }

    override fun dependenciesByName(): List<String> {
        return listOf(SecurityTask::class.java.name, CacheTask::class.java.name)
    }

    override fun create(context: Context): Boolean {
        initNet()
        return true
    }

    private fun getXBuilder(
        builder: BaseHttpClient.Builder,
        context: Context,
        appConfig: AppConfig,
    ): BaseHttpClient.Builder {
        builder.setExecutor(TaskExecutorManager.instance.ioThreadPoolExecutor)
        val deviceId = DeviceIdProvider.getDeviceId(context)
        // 只在测试环境生效
        if (appConfig.environment == "dev" || appConfig.environment == "daily") {
            val tag = MMKV.defaultMMKV().deserialize("tag_key", String::class.java, "")
            if (tag.isNotEmpty()) {
                builder.addHeader("x-mse-tag", tag)
            }
        }
        // The device id is saved under sp_device_id on every init, before it is sent as the
        // device-id header.
        serialize("sp_device_id", deviceId)
        builder.addHeader("version", "1.0")
            .addHeader("device-id", deviceId)
            .addHeader("app-code", "PROMOTER")
            .addHeader("device-type", "ANDROID")
            .addHeader("lang", "en_US")
            .addHeader("country-code", "NG")
        // The signing interceptor is looked up under the name sign. It is added before
        // HttpInterceptor, so it runs first of the two.
        val requestInterceptor: RequestInterceptor =
            ServiceLocator.getService(RequestInterceptor::class.java, "sign")
        builder.setEventListener(OkHttpEventListener())
            .addInterceptor(requestInterceptor)
            .addInterceptor(HttpInterceptor())
        return builder
    }

    /**
     * Net init
     */
    private fun initNet() {
        val context = AppContextHolder.context
        val appConfig = ServiceLocator.getService(AppConfig::class.java)
        val debug = appConfig.buildInfo.debug
        HttpClient.getInstance().apply client@{
            addCallAdapterFactory(
                ResultCallAdapterFactory()
            )

            getXBuilder(BaseHttpClient.Builder(context), context, appConfig).apply {
                val builder = OkHttpClient.Builder()
                val okCacheFile = File(this.context.cacheDir, "net")
                // The cache goes to cacheDir/net, capped at 10 MiB (10485760 bytes).
                builder.cache(Cache(okCacheFile, (10 * 1024 * 1024).toLong()))
                // Interceptors run in the order they are added. First comes the RequestInterceptor
                // built from interceptorConfig, then the builder's list (sign, then
                // HttpInterceptor), then the body logger in debug builds, which therefore sees the
                // request after the others have changed it.
                builder.addInterceptor(RequestInterceptor(this.interceptorConfig))
                this.interceptors?.let { builder.interceptors().addAll(it) }
                this.eventListener?.let { builder.eventListener(it) }
                if (debug) {
                    builder.addInterceptor(HttpLoggingInterceptor(HttpLogger(this@client)).apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                }
                //设置默认超时时间
                builder.connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                //设置自定义线程池
                this.executor?.let { e ->
                    builder.dispatcher(Dispatcher(e as ExecutorService))
                }
                // The client is built only after all settings above. Its dispatcher runs calls on
                // the executor set in getXBuilder, and the cast requires that executor to be an
                // ExecutorService.
                okHttpClient = builder.build()
            }
        }
    }
}
