/*
 * Helpers that run a suspending network request and route its outcome or failure.
 */
package com.jalrevo.lib.net.suspend

import com.jalrevo.lib.net.ExceptionHandler
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException


/**
 * On success the CommonEntry result goes to parseState, and a thrown exception goes to
 * parseException. The returns inside the inlined onSuccess and onFailure lambdas leave
 * requestState directly.
 */
suspend inline fun <T> requestState(crossinline request: suspend () -> ResultState<CommonEntry<T>>):ResultState<T>{
    val responseResult= kotlin.runCatching {
        request()
    }
    responseResult.onSuccess {
        return parseState(it)
    }
    responseResult.onFailure {
        return parseException(it)
    }
    return ResultState.onEmpty()
}

/**
 * A ServerException goes to onError only if ExceptionHandler does not intercept it. With no
 * onError, that exception is dropped, and other exceptions are only printed, never rethrown.
 */
suspend fun requestAwait(request:suspend () ->Unit,onError:((ServerException)->Unit)?=null){
    runCatching {
        request()
    }.onFailure {
        when(it){
            is ServerException->{
                if(ExceptionHandler.isIntercepted(it)){
                    return
                }
                if(onError!=null){
                    onError(it)
                    return
                }
            }
            else->{
                it.printStackTrace()
            }
        }

    }

}
