/*
 * Lifecycle observer that notifies WebOfflineManager each time the observed owner reaches the
 * started state.
 */
package com.jalrevo.lib.webview.offline

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class WebLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        WebOfflineManager.onAppStart()
    }
}
