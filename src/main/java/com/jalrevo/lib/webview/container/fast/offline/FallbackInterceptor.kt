package com.jalrevo.lib.webview.container.fast.offline

/** The end of the chain: nothing local answered, so the web view loads the request from the network. */
class FallbackInterceptor : ResourceInterceptor {
    /**
     * Never calls proceed, so any interceptor after it is never reached.
     */
    override fun load(chain: InterceptorChain?): ChainResult? = null

    override fun prepare(rootUrl: String?, isMainAssetMatchReq: Boolean) {}
}
