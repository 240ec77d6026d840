/*
 * Base for bridge handlers that turn a request's JSON arguments into the subclass's type argument
 * and answer through a callback with JSON strings. start stores the activity, request and callback
 * and creates a main-thread handler, so it must come before execute, which reads them. execute
 * parses the arguments and calls onHandle, and turns any Throwable into a fail result. Results go
 * out directly through the handle methods or later through the send methods, which handleMessage
 * serializes on the main thread. Once the activity's lifecycle is destroyed, pending messages are
 * dropped and the callback is cleared, so later results go nowhere.
 */
package com.jalrevo.lib.bridge

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.jalrevo.lib.bridge.entry.BridgeResult
import com.jalrevo.lib.bridge.param.BridgeRequestParam
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseBridge<T> : IBridge, Handler.Callback, DefaultLifecycleObserver {

    var request: BridgeRequestParam? = null
    var activity: Activity? = null
    var mHandler: Handler? = null
    private var callback: IBridgeCallback? = null

    override fun start(activity: Activity?, request: BridgeRequestParam?, callback: IBridgeCallback?) {
        this.activity = activity
        this.request = request
        this.callback = callback
        // Lifecycle.addObserver expects the main thread, and start may be called from a worker
        // thread, so the registration is posted rather than done here. Because it is posted,
        // onStart below always runs before the observer is attached.
        this.mHandler = Handler(Looper.getMainLooper(), this).apply {
            post {
                (activity as? LifecycleOwner)?.lifecycle?.addObserver(this@BaseBridge)
            }
        }
        onStart()
    }

    abstract fun onHandle(args: T?, callback: IBridgeCallback?)

    open fun onStart() {

    }

    /** 执行是解析参数，捕获异常等 */
    override fun execute(gson: Gson?) {
        try {
            // Parsing sits inside the try, so a malformed argument JSON also reaches the callback
            // as a fail result.
            onHandle(parseArgs(gson), callback)
        } catch (e: Throwable) {
            handleFail(e)
        }
    }

    /** 从带泛型的父类中取出参数类型，并将请求参数转换为该类型 */
    open fun parseArgs(gson: Gson?): T? {
        // Walks up from the runtime class to the first generic superclass. For a subclass declared
        // as BaseBridge<Foo>, or as SyncBridge<Foo>, the first type argument found is Foo. If no
        // such superclass exists, the result is null.
        var c: Class<*> = javaClass
        var type = c.genericSuperclass
        while (type != null && type !is ParameterizedType) {
            val superclass = c.superclass ?: return null
            c = superclass
            type = c.genericSuperclass
        }
        // The first type argument must be a plain Class. A type variable or a parameterized type
        // such as List<X> throws ClassCastException here, which execute turns into a fail result.
        val clazz: Type = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        return gson?.fromJson(request?.args, clazz)
    }

    open fun handleSuccess() {
        callback?.apply {
            // Each handle method builds a fresh Gson, so the null stripping used for the request
            // does not apply to replies. Each one does nothing when callback is null, which
            // happens before start or after onDestroy.
            val json = Gson().toJson(BridgeResult.successResult(null, null))
            resolved(json)
        }
    }

    open fun <Entry> handleSuccess(entry: Entry? = null, message: String? = null) {
        callback?.apply {
            val json = Gson().toJson(BridgeResult.successResult(entry, message))
            resolved(json)
        }
    }

    open fun handleIllegalArgument(message: String? = null) {
        callback?.apply {
            val json = Gson().toJson(BridgeResult.illegalArgumentResult(message))
            resolved(json)
        }
    }

    open fun handleCancel(message: String? = null) {
        callback?.apply {
            val json = Gson().toJson(BridgeResult.cancelResult(message))
            resolved(json)
        }
    }

    open fun handleReject(message: String? = null) {
        callback?.apply {
            val json = Gson().toJson(BridgeResult.rejectResult(message))
            resolved(json)
        }
    }

    open fun handleFail(throwable: Throwable? = null) {
        throwable?.printStackTrace()
        callback?.apply {
            val json = Gson().toJson(BridgeResult.failResult(throwable?.message))
            resolved(json)
        }
    }

    open fun handleNotSupport(message: String? = null) {
        callback?.apply {
            val json = Gson().toJson(BridgeResult.notSupportResult(message))
            resolved(json)
        }
    }

    /**
     * Passes an already serialized string through unchanged.
     */
    fun handleResult(result: String) {
        callback?.resolved(result)
    }

    /** 发送成功的消息 */
    fun sendSuccessMessage(result: BridgeResult<*>?) {
        // These send methods do nothing before start because mHandler is still null. Otherwise the
        // result is delivered on the main thread through handleMessage.
        mHandler?.obtainMessage(WHAT_SUCCESS)?.apply {
            obj = result
        }?.sendToTarget()
    }

    /** 发送失败的消息 */
    fun sendFailMessage(result: BridgeResult<*>?) {
        mHandler?.obtainMessage(WHAT_FAIL)?.apply {
            obj = result
        }?.sendToTarget()
    }

    /** 发送拒绝的消息 */
    fun sendRejectMessage(result: BridgeResult<*>?) {
        mHandler?.obtainMessage(WHAT_REJECT)?.apply {
            obj = result
        }?.sendToTarget()
    }

    /** 处理异步消息 */
    override fun handleMessage(msg: Message): Boolean {
        // All three codes serialize msg.obj the same way, so the BridgeResult itself decides the
        // status the caller sees.
        when (msg.what) {
            WHAT_SUCCESS -> {
                callback?.apply {
                    val json = Gson().toJson(msg.obj)
                    resolved(json)
                }
            }
            WHAT_FAIL -> {
                callback?.apply {
                    val json = Gson().toJson(msg.obj)
                    resolved(json)
                }
            }
            WHAT_REJECT -> {
                callback?.apply {
                    val json = Gson().toJson(msg.obj)
                    resolved(json)
                }
            }
        }
        return false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // A null token removes every pending post and message, including a SyncBridge handle call
        // that has not run yet.
        mHandler?.removeCallbacksAndMessages(null)
        callback = null
        activity = null
    }

    companion object {
        private const val WHAT_SUCCESS = 0
        private const val WHAT_FAIL = 1
        private const val WHAT_REJECT = 3
    }

}
