/*
 * Wraps a suspend request that returns a ResultState into a Flow and collects it under a lifecycle
 * owner, passing each state to handleResult together with the caller's ResultCallback builder.
 * launchFlow emits one result, and its start hook creates a ResultCallback and fires onLoading
 * before the request runs. The Fragment variants collect again for every new view lifecycle owner,
 * while the Activity and other owners collect once, only while started. requestFlow pushes a
 * loading state and then the wrapped result into a MutableStateFlow, for observeState to collect.
 */
@file:JvmName("NetFlowKtxKt")

package com.jalrevo.module.base.http

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultCallback
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.handleResult
import com.jalrevo.lib.net.suspend.requestState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * @description: netflow扩展类
 */

@JvmSynthetic
fun <T> launchFlow(
    requestBlock: suspend () -> ResultState<T>,
    startCallback: (() -> Unit)? = null
): Flow<ResultState<T>> = flow<ResultState<T>> {
    // The flow is cold, so requestBlock runs again for each collector and emits exactly one state.
    emit(requestBlock())
}.onStart {
    // onStart runs before the flow body, so the start callback fires before the request begins.
    startCallback?.invoke()
}

@JvmSynthetic
fun <T> Fragment.launchNetAndObserve(
    requestBlock: suspend () -> ResultState<T>,
    resultCallback: (ResultCallback<T>) -> Unit
) {
    // Each new view lifecycle owner starts its own request
    viewLifecycleOwnerLiveData.observe(this) { lifecycleOwner ->
        lifecycleOwner?.lifecycleScope?.launch {
            // The start hook builds its own ResultCallback only to fire onLoading; handleResult
            // below is given the same builder and configures another callback for the result.
            launchFlow(requestBlock) {
                val callback = ResultCallback<T>()
                resultCallback(callback)
                callback.onLoading.invoke()
            }.collect { state ->
                state.handleResult(resultCallback)
            }
        }
    }
}

@JvmSynthetic
fun <T> AppCompatActivity.launchNetAndObserve(
    requestBlock: suspend () -> ResultState<T>,
    resultCallback: (ResultCallback<T>) -> Unit
) {
    // launchWhenStarted suspends collection while the activity is below STARTED.
    lifecycleScope.launchWhenStarted {
        launchFlow(requestBlock) {
            val callback = ResultCallback<T>()
            resultCallback(callback)
            callback.onLoading.invoke()
        }.collect { state ->
            state.handleResult(resultCallback)
        }
    }
}

@JvmSynthetic
fun <T> Flow<ResultState<T>>.observeState(
    owner: LifecycleOwner?,
    resultCallback: (ResultCallback<T?>) -> Unit
) {
    when (owner) {
        is Fragment -> owner.viewLifecycleOwnerLiveData.observe(owner) {
            it?.lifecycleScope?.launchWhenStarted {
                collect { state ->
                    state.handleResult(resultCallback)
                }
            }
        }
        else -> owner?.lifecycleScope?.launchWhenStarted {
            collect { state ->
                state.handleResult(resultCallback)
            }
        }
    }
}

@JvmSynthetic
suspend fun <T> MutableStateFlow<ResultState<T?>>.requestFlow(
    requestBlock: suspend () -> ResultState<CommonEntry<T?>?>
) {
    // StateFlow conflates values, so a slow collector may see only the final state.
    emit(ResultState.onLoading())
    emit(requestState<T?> {
        // The cast drops the nullability of the outer entry so requestState accepts it.
        @Suppress("UNCHECKED_CAST")
        (requestBlock() as ResultState<CommonEntry<T?>>)
    })
}

/** What the observer of [launchNetAndObserve] on a Fragment does with each new view owner (FlowObserver kind 0). */
fun <T> onLaunchNetAndObserveOwner(
    resultCallback: (ResultCallback<T>) -> Unit,
    requestBlock: suspend () -> ResultState<T>,
    lifecycleOwner: LifecycleOwner
) {
    lifecycleOwner.lifecycleScope.launch {
        launchFlow(requestBlock) {
            val callback = ResultCallback<T>()
            resultCallback(callback)
            callback.onLoading.invoke()
        }.collect { state ->
            state.handleResult(resultCallback)
        }
    }
}

/** What the observer of [observeState] on a Fragment does with each new view owner (FlowObserver kind 1). */
@Suppress("UNCHECKED_CAST")
fun onObserveStateOwner(
    flow: Flow<*>,
    resultCallback: (ResultCallback<Any?>) -> Unit,
    lifecycleOwner: LifecycleOwner
) {
    // The flow type is erased, so each state is cast back to ResultState before handling.
    lifecycleOwner.lifecycleScope.launchWhenStarted {
        flow.collect { state ->
            (state as ResultState<Any?>).handleResult(resultCallback)
        }
    }
}
