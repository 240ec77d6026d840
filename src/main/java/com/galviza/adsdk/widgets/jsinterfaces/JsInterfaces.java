package com.galviza.adsdk.widgets.jsinterfaces;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.galviza.adsdk.widgets.interfaces.IAppDataInterfaces;

/** The object an H5 ad page calls: clicks go to the ad view on the main thread, app data is read from the host. */
public class JsInterfaces {
    private final IJsClickListener mClickListener;
    private final IAppDataInterfaces mDataInterfaces;

    public JsInterfaces(IJsClickListener clickListener) {
        this(clickListener, null);
    }

    public JsInterfaces(IJsClickListener clickListener, IAppDataInterfaces dataInterfaces) {
        mClickListener = clickListener;
        mDataInterfaces = dataInterfaces;
    }

    @JavascriptInterface
    public void onClick(String params) {
        if (mClickListener != null) {
            // JavaScript calls arrive on a WebView background thread. Posting to the main looper
            // lets the listener touch views.
            new Handler(Looper.getMainLooper()).post(() -> mClickListener.jsOnClickCallback(params));
        }
    }

    @JavascriptInterface
    public String getAppData() {
        // With no host data source the page gets "" rather than an error.
        return mDataInterfaces == null ? "" : mDataInterfaces.getAppData();
    }

    @JavascriptInterface
    public String getAppDataByKey(String key) {
        return mDataInterfaces == null ? "" : mDataInterfaces.getAppDataByKey(key);
    }
}
