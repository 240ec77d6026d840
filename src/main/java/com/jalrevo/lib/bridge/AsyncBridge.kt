/*
 * Parses arguments, passes them to onHandle with a callback that forwards the resolved string to
 * handleResult, and sends any thrown error to handleFail.
 */
package com.jalrevo.lib.bridge

import com.google.gson.Gson

/**
 * 需要异步回调 结果的 bridge
 * 处理异步执行的方法
 */
abstract class AsyncBridge<T> : BaseBridge<T>() {

    override fun execute(gson: Gson?) {
        try {
            val arguments = parseArgs(gson)
            onHandle(arguments, object : IBridgeCallback {
                override fun resolved(result: String) {
                    handleResult(result)
                }
            })
        } catch (e: Throwable) {
            handleFail(e)
        }
    }
}
