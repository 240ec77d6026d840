package com.jalrevo.lib.webview.offline

/**
 * How installed packages are used (one class for the bare `strategy.CacheStrategy`):
 * [OFF] never serves from them, [LOCAL_FIRST] serves installed files and updates in the
 * background ([LOCAL_FIRST] is what start-up sets).
 */
class CacheStrategy(@JvmField val mode: Int) {
    /**
     * Every mode other than OFF serves local files, not only LOCAL_FIRST.
     */
    val servesLocal: Boolean get() = mode != OFF

    companion object {
        const val OFF = 0
        const val LOCAL_FIRST = 2
    }
}
