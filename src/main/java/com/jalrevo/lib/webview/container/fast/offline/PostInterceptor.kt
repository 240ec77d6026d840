/*
 * Lets only GET requests continue down the chain, comparing the method case-insensitively. Any
 * other or null method ends the chain with null, because requests carrying a body cannot be
 * matched.
 */
package com.jalrevo.lib.webview.container.fast.offline

/**
 *  @des 包含了请求体的都无法匹配，因此排除 post 请求
 */
class PostInterceptor : ResourceInterceptor, Destroyable {
    override fun load(chain: InterceptorChain?): ChainResult? {
        val request: ResourceRequest? = chain?.request
        return if (request?.method?.uppercase() == "GET") {
            chain?.proceed(request)
        } else {
            null
        }
    }

    override fun destroy() {}

    override fun prepare(rootUrl: String?, isMainAssetMatchReq: Boolean) {}
}
