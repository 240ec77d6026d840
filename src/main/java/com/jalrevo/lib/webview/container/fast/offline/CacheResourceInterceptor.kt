package com.jalrevo.lib.webview.container.fast.offline

/** Base of the interceptors that answer from local data. */
abstract class CacheResourceInterceptor : ResourceInterceptor
