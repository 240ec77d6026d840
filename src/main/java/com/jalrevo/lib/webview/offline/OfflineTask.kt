package com.jalrevo.lib.webview.offline

/**
 * The start-up run of the offline manager (one class for the bare `offlinetask.OfflineTask`):
 * clears what an interrupted update left, loads the page rules of the installed packages, checks
 * them for newer versions (checkUpdate) and fetches the preload list (preloadEnabled).
 */
class OfflineTask : Runnable {
    override fun run() {
        val config = OfflineConfig.getInstance()
        // Nothing runs until the config is ready.
        if (!config.isReady()) return
        try {
            // Leftover tmp files are cleared before any update of this run can start.
            WebOfflineManager.cleanUp()
            WebOfflineManager.refreshRules()
            if (config.checkUpdate) {
                WebOfflineManager.installedPackages().forEach { WebOfflineManager.update(it, null) }
            }
            if (config.preloadEnabled) WebOfflineManager.preload()
        } catch (e: Exception) {
            OfflineLogger.error("OfflineTask", e)
        }
    }
}
