package com.jalrevo.lib.webview.container.fast.offline

/** An interceptor that holds something to release when its loader is destroyed. */
interface Destroyable {
    fun destroy()
}
