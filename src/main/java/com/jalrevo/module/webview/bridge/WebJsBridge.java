/*
 * Exposes one JavaScript-callable method that forwards JSON messages to DBridge along with the
 * hosting Activity. It returns DBridge's result string to the page through the dsbridge completion
 * handler.
 */
package com.jalrevo.module.webview.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.jalrevo.lib.bridge.IBridgeCallback;
import com.jalrevo.lib.webview.dsbridge.CompletionHandler;
import com.jalrevo.module.base.bridge.DBridge;

import org.json.JSONObject;

public class WebJsBridge {

    public final Activity activity;

    public WebJsBridge(Activity mActivity) {
        activity = mActivity;
    }

    @JavascriptInterface // 该注解必须加，否则js无法调用到native法
    public void bridgeToNative(Object msg, CompletionHandler<String> callback) {
        // Any message that is not a JSONObject is dropped without completing the callback, so the
        // JavaScript side gets no reply.
        if (msg instanceof JSONObject) {
            String rawData = msg.toString();
            // A fresh DBridge is created for every call and receives the message as raw JSON text.
            new DBridge().b2n(activity, rawData, new IBridgeCallback() {
                @Override
                public void resolved(@NonNull String result) {
                    callback.complete(result);
                }
            });
        }
    }

}
