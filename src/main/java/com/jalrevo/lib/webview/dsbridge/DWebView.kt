package com.jalrevo.lib.webview.dsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * A WebView whose page calls native objects by name. Objects join with [addJavascriptObject]
 * under a namespace ("" / null = none); their methods marked @JavascriptInterface are callable,
 * either `m(Object arg)` (the result is returned at once) or `m(Object arg, CompletionHandler h)`
 * (the result comes later).
 *
 * The page side: `window._jsBridge.call("ns.method", JSON.stringify({data: arg, callbackId: id}))`
 * returns `{"code":0,"data":...}` (code -1 with `message` when the call cannot be made); a
 * result given to the CompletionHandler arrives as `window._jsBridgeCallback(id, value)`. `arg`
 * reaches the method as a JSONObject, JSONArray, String, Number, Boolean or null.
 */
@SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
open class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    /** The native objects by namespace. */
    val javaScriptNamespaceInterfaces: MutableMap<String, Any> = HashMap()

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        settings.javaScriptEnabled = true
        // Only PageEntry is exposed to the page. Every namespaced object is reached through its
        // call method.
        addJavascriptInterface(PageEntry(), BRIDGE_NAME)
    }

    /** Makes [obj]'s @JavascriptInterface methods callable as `namespace.method` (or `method`). */
    fun addJavascriptObject(obj: Any?, namespace: String?) {
        if (obj == null) return
        // One object per namespace, and adding again replaces it. A null namespace is the same as
        // "".
        javaScriptNamespaceInterfaces[namespace ?: ""] = obj
    }

    /** Sends a result to the page's callback [callbackId] (on the main thread). */
    private fun deliver(callbackId: String, value: Any?) {
        // The id is quoted as a JS string. The guard skips pages that define no callback function.
        val script = "window.$CALLBACK_NAME&&window.$CALLBACK_NAME(${JSONObject.quote(callbackId)},${toJs(value)});"
        // evaluateJavascript must run on the main thread, and async results may arrive on any
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null)
        } else {
            mainHandler.post { evaluateJavascript(script, null) }
        }
    }

    /** What the page calls. */
    private inner class PageEntry {
        /**
         * WebView calls this on its own bridge thread, not on the main thread.
         */
        @JavascriptInterface
        fun call(method: String?, argJson: String?): String {
            if (method.isNullOrBlank()) return failure("no method")
            val dot = method.lastIndexOf('.')
            // The split is at the last dot: "a.b.m" is method m in namespace "a.b". With no dot
            // the namespace is "".
            val namespace = if (dot < 0) "" else method.substring(0, dot)
            val name = method.substring(dot + 1)
            val target = javaScriptNamespaceInterfaces[namespace]
                ?: return failure("no native object for namespace '$namespace'")
            val args = try {
                if (argJson.isNullOrBlank()) JSONObject() else JSONObject(argJson)
            } catch (e: JSONException) {
                return failure("arguments are not a JSON object")
            }
            // JSON null arrives as null, not as JSONObject.NULL.
            val data = args.opt("data").let { if (it == JSONObject.NULL) null else it }
            // Without a callbackId, an async method's result is dropped.
            val callbackId = args.optString("callbackId", "").takeIf { it.isNotEmpty() }
            val async = findMethod(target, name, true)
            val sync = findMethod(target, name, false)
            return try {
                // The async form wins when both exist. The page gets code 0 at once, and the value
                // follows through the callback.
                if (async != null) {
                    // Limits delivery to once even if the method completes more than once.
                    var done = false
                    val handler = CompletionHandler<Any?> { value ->
                        if (!done && callbackId != null) {
                            done = true
                            deliver(callbackId, value)
                        }
                    }
                    async.invoke(target, data, handler)
                    success(null)
                } else if (sync != null) {
                    success(sync.invoke(target, data))
                } else {
                    failure("no method '$name' in namespace '$namespace'")
                }
            } catch (e: InvocationTargetException) {
                // Reports the method's own exception, not the reflection wrapper around it.
                failure("'$method' failed: ${e.targetException}")
            } catch (e: Exception) {
                failure("'$method' failed: $e")
            }
        }
    }

    /**
     * Parameter types must be exactly Object, or Object and CompletionHandler. A method taking
     * String is never found.
     */
    private fun findMethod(target: Any, name: String, async: Boolean): Method? =
        target.javaClass.methods.firstOrNull { m ->
            m.name == name && m.isAnnotationPresent(JavascriptInterface::class.java) &&
                m.parameterTypes.let { p ->
                    if (async) p.size == 2 && p[0] == Any::class.java && p[1] == CompletionHandler::class.java
                    else p.size == 1 && p[0] == Any::class.java
                }
        }

    private fun success(data: Any?): String = JSONObject().put("code", 0).put("data", data ?: JSONObject.NULL).toString()

    private fun failure(message: String): String = JSONObject().put("code", -1).put("message", message).toString()

    /**
     * JSON values and primitives are inlined as literals. Any other object is sent as its quoted
     * toString().
     */
    private fun toJs(value: Any?): String = when (value) {
        null -> "null"
        is String -> JSONObject.quote(value)
        is Number, is Boolean, is JSONObject, is JSONArray -> value.toString()
        else -> JSONObject.quote(value.toString())
    }

    companion object {
        const val BRIDGE_NAME = "_jsBridge"
        const val CALLBACK_NAME = "_jsBridgeCallback"
    }
}
