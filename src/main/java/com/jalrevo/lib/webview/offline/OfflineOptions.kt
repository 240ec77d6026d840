package com.jalrevo.lib.webview.offline

/**
 * What the offline manager does (one class for the bare `offline.OfflineOptions`): [enabled] turns
 * the start-up task and package updates on; [packageNames] are updated at start-up; the preload
 * list adds to [preloadList] and [whiteList] (hosts whose pages may use local packages; empty =
 * every host).
 */
class OfflineOptions(
    @JvmField var enabled: Boolean,
    @JvmField var packageNames: MutableSet<String>,
    @JvmField var preloadList: MutableSet<String>,
    @JvmField var whiteList: MutableSet<String>,
)
