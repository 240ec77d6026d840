package com.jalrevo.lib.webview.offline

/** The answer of an offline request (one class for the bare `request.OfflineCallback`). */
interface OfflineCallback<T> {
    fun onSuccess(data: T)

    fun onFailure(e: Throwable)
}
