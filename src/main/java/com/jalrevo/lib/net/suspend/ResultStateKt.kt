/*
 * Turns network results into ResultState values and sends a state to the matching callback.
 * parseState unwraps a successful CommonEntry into its entry. A null entry or an empty list
 * becomes Empty. parseException wraps any throwable as an Error through ExceptionHandler.
 */
@file:JvmName("ResultStateKt")

package com.jalrevo.lib.net.suspend

import com.jalrevo.lib.net.ExceptionHandler
import com.jalrevo.lib.net.entry.CommonEntry

fun <T> ResultState<T>.handleResult(callback: ResultCallback<T>.() -> Unit) {
    ResultCallback<T>().apply {
        // The caller's handlers are registered here, before the state is matched, so the chosen
        // branch calls what the caller configured.
        callback(this)
        when (val state = this@handleResult) {
            is ResultState.Success -> {
                onSuccess(state.data)
            }
            is ResultState.Error -> {
                // An error that ExceptionHandler intercepts never reaches onError.
                if (!ExceptionHandler.isIntercepted(state.error)) {
                    onError(state.error)
                }
            }
            ResultState.Empty -> {
                onEmpty()
            }
            else -> {
                // Only Loading can land here, since Success, Error and Empty are matched above.
                onLoading()
            }
        }
    }
}

/**
 * 处理异常
 */
fun <T> parseException(e: Throwable): ResultState<T> {
    return ResultState.onError(ExceptionHandler.toServerException(e))
}


/**
 * 解析返回字段，并统一做返回成功的空数据处理
 */
fun <T> parseState(result: ResultState<CommonEntry<T>>): ResultState<T> {
    return when (result) {
        is ResultState.Success -> if (result.data.entry != null) {
            if (result.data.entry is List<*> && (result.data.entry as List<*>).isEmpty()) {
                ResultState.onEmpty()
            } else {
                ResultState.onSuccess(result.data.entry)
            }
        } else {
            ResultState.onEmpty()
        }
        is ResultState.Error -> ResultState.onError(result.error)
        else -> ResultState.onLoading()
    }
}
