/*
 * Registers a bridge handler under the "/event/post" alias that takes an EventDataBean and posts
 * its value to the LiveEventBus channel named by its key.
 */
package com.jalrevo.module.webview.bridge;

import com.didi.drouter.annotation.Service;
import com.jalrevo.lib.bridge.IBridge;
import com.jalrevo.lib.bridge.IBridgeCallback;
import com.jalrevo.lib.bridge.SyncBridge;

import org.jetbrains.annotations.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;

@Service(alias = "/event/post", function = IBridge.class)
public final class LiveEventBridge extends SyncBridge<EventDataBean> {

    @Override
    public void onHandle(@Nullable EventDataBean data, @Nullable IBridgeCallback callback) {
        // A null payload is ignored, and the callback is never used here, so callers get no reply
        // either way.
        if (data != null) {
            LiveEventBus.get(data.getKey()).post(data.getValue());
        }
    }
}
