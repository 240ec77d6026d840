package com.jalrevo.lib.webview.container.fast.offline

/**
 * Runs [chains] in order: [proceed] hands the request to the next interceptor, which sees this
 * chain's successor; past the last one the answer is null.
 */
class InterceptorChain(private val chains: List<ResourceInterceptor>) {
    private var index = 0

    /** The request the current interceptor handles. */
    var request: ResourceRequest? = null
        private set

    private var passed = 0

    fun proceed(request: ResourceRequest?): ChainResult? {
        if (index >= chains.size) return null
        // Each step gets a fresh chain, so one interceptor calling proceed does not move any other
        // chain's position.
        val next = InterceptorChain(chains)
        next.index = index + 1
        next.request = request
        next.passed = passed + 1
        val result = chains[index].load(next)
        // Only the innermost answer sets count, and outer steps keep it. An answer from the third
        // interceptor gives 3.
        if (result != null && result.count == 0) result.count = next.passed
        return result
    }
}
