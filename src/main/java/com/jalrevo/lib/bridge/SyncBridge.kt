/*
 * Runs onHandle on the main thread. It parses the arguments on the calling thread, then either
 * handles them immediately on the main looper or posts the work through mHandler. Results are
 * forwarded through handleResult, so they are dropped after onDestroy clears the callback.
 */
package com.jalrevo.lib.bridge

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson

abstract class SyncBridge<T> : BaseBridge<T>() {

    private fun handle(args: T?) {
        onHandle(args, object : IBridgeCallback {
            override fun resolved(result: String) {
                handleResult(result)
            }
        })
    }

    override fun execute(gson: Gson?) {
        try {
            val args = parseArgs(gson)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                handle(args)
            } else {
                // If the lifecycle is destroyed before this post runs, onDestroy removes it and
                // onHandle is never called.
                mHandler?.post {
                    handle(args)
                }
            }
        } catch (e: Exception) {
            handleFail(e)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStart() {}
}
