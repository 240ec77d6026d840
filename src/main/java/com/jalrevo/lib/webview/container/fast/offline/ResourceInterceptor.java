package com.jalrevo.lib.webview.container.fast.offline;

/**
 * One step of a loader's chain: answers a resource request ({@code chain.getRequest()}) or passes
 * it on with {@code chain.proceed(request)}; null stops the chain and lets the web view load it.
 * {@link #prepare} runs when the loader starts for a page (clean = reload its local data).
 */
public interface ResourceInterceptor {
    ChainResult load(InterceptorChain chain);

    /**
     * CacheInterceptor empties its memory cache when isMainAssetMatchReq is true.
     */
    void prepare(String rootUrl, boolean isMainAssetMatchReq);
}
