/*
 * Extension functions that run suspend requests returning ResultState through Kotlin Flows and
 * collect them in lifecycle-bound coroutines, handing each state to handleResult with the caller's
 * ResultCallback block. launchFlow builds a flow that emits one result and runs a start hook
 * before the request. Both launchNetAndObserve variants use that hook to call onLoading.
 * observeState collects an existing flow. requestFlow pushes a loading state and then the
 * request's result into a MutableStateFlow.
 */
package com.jalrevo.lib.net.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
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
 *  描述：    创建请求 Flow，收集时执行 [requestBlock] 并发送其结果
 *
 *  开始收集前会先回调 [startCallback]
 */
fun <T> launchFlow(
    requestBlock: suspend () -> ResultState<T>,
    startCallback: (() -> Unit)? = null
) = flow {
    // The flow is cold, so requestBlock runs again on every collection, and each collection sends
    // a new request.
    emit(requestBlock())
}.onStart { startCallback?.invoke()}

/**
 * 扩展请求，请求开始时，在主线程进行，自己可决定请求时是否需要弹窗
 */
fun <T> AppCompatActivity.launchNetAndObserve(
    requestBlock: suspend () -> ResultState<T>,
    resultCallback: ResultCallback<T>.() -> Unit
) {
    lifecycleScope.launchWhenStarted {
        launchFlow(requestBlock) {
            // A fresh ResultCallback is set up with the caller's block only to run onLoading,
            // before requestBlock executes.
            ResultCallback<T>().apply {
                resultCallback()
            }.onLoading()
        }.collect {
            it.handleResult(resultCallback)
        }
    }
}

/**
 * 观察网络状态的Flow
 * [resultCallback] ResultState的一个扩展函数
 * 在 LifecycleOwner 的状态大于等于 STARTED 时才开始收集
 */
fun <T> Flow<ResultState<T>>.observeState(
    owner: LifecycleOwner?,
    resultCallback: ResultCallback<T>.() -> Unit
) {
    // Fragments collect on the view lifecycle, so collection ends with the view even if the
    // fragment itself remains.
    if (owner is Fragment) {
        owner.viewLifecycleOwnerLiveData.observe(owner, Observer {
            //使用 Fragment 视图生命周期的协程
            //当 Lifecycle 至少移至 STARTED 状态时，才开始收集。
            //当 Lifecycle 处于 DESTROYED 状态时，系统会取消该协程。
            it?.lifecycleScope?.launchWhenStarted {
               collect {
                   it.handleResult(resultCallback)
               }
            }
        })
    } else {
        // When owner is null, the flow is never collected.
        owner?.lifecycleScope?.launchWhenStarted {
            collect {
                it.handleResult(resultCallback)
            }
        }
    }
}

/**
 * 发送请求
 */
suspend fun <T> MutableStateFlow<ResultState<T>>.requestFlow(
    requestBlock: suspend () -> ResultState<CommonEntry<T>>
) {
    //显示loading
    emit(ResultState.onLoading())
    //发起请求
    val result = requestState(requestBlock)
    //请求结束，发送结果
    emit(result)
}

/**
 * 扩展请求，请求开始时，在主线程进行
 */
fun <T> Fragment.launchNetAndObserve(
    requestBlock: suspend () -> ResultState<T>,
    resultCallback: ResultCallback<T>.() -> Unit
) {
    viewLifecycleOwnerLiveData.observe(this, Observer {
        //使用 Fragment 视图生命周期的协程
        //当 Lifecycle 处于 DESTROYED 状态时，系统会取消该协程。
        it?.lifecycleScope?.launch {
            // This uses launch rather than launchWhenStarted, so the request starts as soon as the
            // view exists, before STARTED.
            launchFlow(requestBlock) {
                ResultCallback<T>().apply {
                    resultCallback()
                }.onLoading()
            }.collect {
                it.handleResult(resultCallback)
            }
        }
    })
}
