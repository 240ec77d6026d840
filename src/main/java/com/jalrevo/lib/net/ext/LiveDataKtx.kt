/*
 * Lets a LiveData of ResultState be observed with handlers configured through a ResultCallback
 * builder lambda.
 */
package com.jalrevo.lib.net.ext

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.jalrevo.lib.net.suspend.ResultCallback
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.handleResult

/**
 * Must run on the main thread, and it registers an ActivityFragmentObserver built from
 * resultCallback, which is bound to the owner's lifecycle.
 */
@MainThread
fun <T : Any> LiveData<ResultState<T>>.observeState(owner: LifecycleOwner, resultCallback: ResultCallback<T>.() -> Unit) {
    observe(owner, ActivityFragmentObserver(resultCallback))
}

/** Hands one emitted [state] to the handlers built by [resultCallback]. */
fun <T : Any> dispatchState(resultCallback: ResultCallback<T>.() -> Unit, state: ResultState<T>) {
        // Delegates to handleResult, which applies the builder to this state.
        state.handleResult(resultCallback)
}
