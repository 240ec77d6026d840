package v7

import android.content.Context
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.jalrevo.lib.net.call.Call2CallAdapterFactory
import com.jalrevo.lib.net.suspend.GsonRequestBodyConverter
import com.jalrevo.lib.net.suspend.MyGsonResponseBodyConverter
import com.jalrevo.module.base.http.UrlConfig
import config.AppConfig
import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.EventListener
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import service.ServiceLocator

/**
 * The app's HTTP client: an OkHttpClient (set by NetTask at start-up) behind Retrofit, with the
 * app's Gson converters and the [Call2] adapter. Services come from [create]; [withBaseUrl] gives
 * the same client for another host. Without a base URL of its own it uses the API host of the
 * environment (UrlConfig, chosen as H5UrlUtils chooses its hosts).
 *
 * The system property [API_OVERRIDE] (e.g. `-Dapp.api.override=http://127.0.0.1:PORT/`) sends
 * every request of these clients to that scheme, host and port instead, after all interceptors
 * have seen the request as the code addressed it; without it the code's hosts stand.
 */
open class BaseHttpClient {

    /**
     * A client made by withBaseUrl points at the root and uses the root's OkHttp client, adapters
     * and Retrofit cache.
     */
    private var parent: BaseHttpClient? = null
    private var baseUrl: String? = null
    private val callAdapterFactories = mutableListOf<CallAdapter.Factory>()
    private val retrofits = HashMap<String, Retrofit>()

    /**
     * A child reads the root's client first; its own field is used only while the root has none.
     */
    var okHttpClient: OkHttpClient? = null
        get() = parent?.okHttpClient ?: field
        set(value) {
            field = value
            // Cached Retrofits hold the previous client, so setting a new one drops them.
            synchronized(retrofits) { retrofits.clear() }
        }

    /** The OkHttp client as this client's requests go out (with the [API_OVERRIDE] redirect when set). */
    val httpClient: OkHttpClient
        get() = apiOverride(okHttpClient ?: OkHttpClient())

    fun addCallAdapterFactory(factory: CallAdapter.Factory): BaseHttpClient {
        callAdapterFactories.add(factory)
        // Retrofits built earlier lack the new factory, so the cache is dropped.
        synchronized(retrofits) { retrofits.clear() }
        return this
    }

    /** This client for services on [baseUrl]. */
    fun withBaseUrl(baseUrl: String): BaseHttpClient {
        // Children always hang off the root, never off another child, so the chain is one level
        // deep.
        val root = parent ?: this
        return BaseHttpClient().also {
            it.parent = root
            it.baseUrl = baseUrl
        }
    }

    fun <T> create(service: Class<T>): T = retrofit().create(service)

    private fun retrofit(): Retrofit {
        val root = parent ?: this
        // The default URL is looked up on every call, so a changed environment gets its own cache
        // entry.
        val url = baseUrl ?: defaultBaseUrl()
        val override = System.getProperty(API_OVERRIDE)
        val key = "$url|$override"
        // Locks the root's map, the one the entries live in.
        synchronized(root.retrofits) {
            return root.retrofits.getOrPut(key) {
                // Retrofit tries call adapter factories in the order they were added, so Call2
                // comes before the app's own factories.
                Retrofit.Builder()
                    .baseUrl(url)
                    .client(apiOverride(root.okHttpClient ?: OkHttpClient()))
                    .addConverterFactory(GsonConverters(Gson()))
                    .addCallAdapterFactory(Call2CallAdapterFactory())
                    .apply { root.callAdapterFactories.forEach { addCallAdapterFactory(it) } }
                    .build()
            }
        }
    }

    /** The builder NetTask fills: the fixed headers, interceptors, event listener and executor. */
    class Builder(val context: Context) {
        var executor: Executor? = null
        /**
         * LinkedHashMap keeps headers in the order they were added; a repeated name replaces the
         * earlier value.
         */
        val interceptorConfig: MutableMap<String, String> = LinkedHashMap()
        var interceptors: MutableList<Interceptor>? = null
        var eventListener: EventListener? = null

        fun setExecutor(executor: Executor): Builder = apply { this.executor = executor }

        fun addHeader(name: String, value: String): Builder = apply { interceptorConfig[name] = value }

        fun setEventListener(eventListener: EventListener): Builder = apply { this.eventListener = eventListener }

        /**
         * The list is created with the first interceptor, so null means none were added.
         */
        fun addInterceptor(interceptor: Interceptor): Builder = apply {
            (interceptors ?: mutableListOf<Interceptor>().also { interceptors = it }).add(interceptor)
        }
    }

    /** Request and response bodies through the app's Gson converters. */
    private class GsonConverters(private val gson: Gson) : Converter.Factory() {
        /**
         * The unchecked cast lets one converter type serve every service type.
         */
        @Suppress("UNCHECKED_CAST")
        private fun adapter(type: Type) = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>

        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *> = MyGsonResponseBodyConverter<Any>().init(gson, adapter(type))

        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody> = GsonRequestBodyConverter<Any>().init(gson, adapter(type))
    }

    /**
     * defaultBaseUrl: an unknown environment falls back to the release host. The "/" is added
     * because Retrofit requires base URLs ending in a slash.
     */
    companion object {
        /** System property: the base URL (scheme, host, port) that replaces every request's own. */
        const val API_OVERRIDE = "app.api.override"

        /** The API host of the app's environment. */
        @JvmStatic
        fun defaultBaseUrl(): String = when (ServiceLocator.getService(AppConfig::class.java).environment) {
            "dev" -> UrlConfig.devHost
            "daily" -> UrlConfig.dailyHost
            "gray" -> UrlConfig.grayHost
            "pre" -> UrlConfig.preHost
            "release" -> UrlConfig.releaseHost
            else -> UrlConfig.releaseHost
        } + "/"

        /**
         * [client] with the [API_OVERRIDE] redirect as its last interceptor when the property is
         * set; [client] itself otherwise. Other clients of the app may pass through here too.
         */
        @JvmStatic
        fun apiOverride(client: OkHttpClient): OkHttpClient {
            // A blank property counts as unset, while a malformed one throws from toHttpUrl.
            val target = System.getProperty(API_OVERRIDE)?.takeIf { it.isNotBlank() }?.toHttpUrl() ?: return client
            return client.newBuilder().addInterceptor(Interceptor { chain ->
                val request = chain.request()
                val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }).build()
        }
    }
}
